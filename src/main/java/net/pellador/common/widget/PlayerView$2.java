package net.pellador.common.widget;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.thin.downloadmanager.DownloadRequest;
import com.thin.downloadmanager.DownloadStatusListenerV1;

/**
 * Download status listener that holds its PlayerView. The PlayerView stays reachable until the
 * download manager lets go of the listener.
 */
class PlayerView$2 implements DownloadStatusListenerV1 {

    final PlayerView this$0;

    static {
        fixHelper.fixfunc(new int[]{6620, 6621, 6622});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    PlayerView$2(PlayerView view) {
        this$0 = view;
    }

    public native void onDownloadComplete(DownloadRequest downloadRequest);

    public native void onDownloadFailed(DownloadRequest downloadRequest, int errorCode, String errorMessage);

    /**
     * The byte counts are long, so files over 2 GB do not overflow. progress is an int.
     */
    public native void onProgress(DownloadRequest downloadRequest, long totalBytes, long downloadedBytes, int progress);

}
