package com.thin.downloadmanager;

/**
 * Stand-in for ThinDownloadManager's status listener, which the app implements. progress is a
 * percentage of totalBytes.
 */
public interface DownloadStatusListenerV1 {

    void onDownloadComplete(DownloadRequest downloadRequest);

    void onDownloadFailed(DownloadRequest downloadRequest, int errorCode, String errorMessage);

    void onProgress(DownloadRequest downloadRequest, long totalBytes, long downloadedBytes, int progress);
}
