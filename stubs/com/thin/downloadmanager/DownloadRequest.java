package com.thin.downloadmanager;

import android.net.Uri;

/**
 * Stand-in for ThinDownloadManager's request: the URL to fetch, the file to write it to and the
 * listener told how it goes. Requests run one thread each, so the priority orders nothing.
 */
public class DownloadRequest {

    public enum Priority {
        HIGH
    }

    final Uri mUri;
    Uri mDestinationUri;
    DownloadStatusListenerV1 mListener;
    volatile boolean mCancelled;

    public DownloadRequest(Uri uri) {
        mUri = uri;
    }

    public DownloadRequest setDestinationURI(Uri destinationUri) {
        mDestinationUri = destinationUri;
        return this;
    }

    public DownloadRequest setPriority(Priority priority) {
        return this;
    }

    public DownloadRequest setStatusListener(DownloadStatusListenerV1 listener) {
        mListener = listener;
        return this;
    }
}
