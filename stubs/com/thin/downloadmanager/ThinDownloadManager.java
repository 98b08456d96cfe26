package com.thin.downloadmanager;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for ThinDownloadManager: each added request fetches its URL over HTTP into its
 * destination file on a thread of its own, and reports progress, completion or failure to its
 * listener on the main thread. A cancelled request reports nothing more.
 */
public class ThinDownloadManager {

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final List<DownloadRequest> mRequests = new CopyOnWriteArrayList<>();

    /**
     * In this stub add returns nothing. ThinDownloadManager's add returns the download id it
     * assigns to the request.
     */
    public void add(final DownloadRequest request) {
        mRequests.add(request);
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    download(request);
                } finally {
                    mRequests.remove(request);
                }
            }
        }).start();
    }

    public void cancelAll() {
        for (DownloadRequest request : mRequests) {
            request.mCancelled = true;
        }
        mRequests.clear();
    }

    private void download(final DownloadRequest request) {
        File file = new File(request.mDestinationUri.getPath());
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(request.mUri.toString()).openConnection();
            int code = connection.getResponseCode();
            if (code / 100 != 2) {
                // The listener gets the raw HTTP status here, or -1 for an I/O error.
                // ThinDownloadManager passes its own DownloadManager error constants instead.
                failed(request, code, connection.getResponseMessage());
                return;
            }
            final long total = connection.getContentLengthLong();
            long done = 0;
            int percent = -1;
            byte[] buffer = new byte[8192];
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                for (int n; (n = in.read(buffer)) != -1; ) {
                    if (request.mCancelled) {
                        return;
                    }
                    out.write(buffer, 0, n);
                    done += n;
                    // Reported only when the percentage changes; 0 while the size is unknown.
                    final int now = total > 0 ? (int) (done * 100 / total) : 0;
                    if (now != percent) {
                        percent = now;
                        final long downloaded = done;
                        post(request, new Runnable() {
                            @Override
                            public void run() {
                                request.mListener.onProgress(request, total, downloaded, now);
                            }
                        });
                    }
                }
            }
            post(request, new Runnable() {
                @Override
                public void run() {
                    request.mListener.onDownloadComplete(request);
                }
            });
        } catch (IOException e) {
            failed(request, -1, e.toString());
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
            if (request.mCancelled) {
                file.delete();
            }
        }
    }

    private void failed(final DownloadRequest request, final int code, final String message) {
        post(request, new Runnable() {
            @Override
            public void run() {
                request.mListener.onDownloadFailed(request, code, message);
            }
        });
    }

    private void post(final DownloadRequest request, final Runnable report) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (!request.mCancelled && request.mListener != null) {
                    report.run();
                }
            }
        });
    }
}
