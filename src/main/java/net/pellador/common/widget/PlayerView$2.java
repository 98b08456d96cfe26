/*
 * Download callbacks for one video fetched by PlayerView. Progress updates the percentage text,
 * and failure brings back the play button and shows the error as a toast. Completion hides the
 * loading views and plays the now-cached file.
 */
package net.pellador.common.widget;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import august1996.top.corelib.ui.ToastMgr;

import com.ali.fixHelper;
import com.thin.downloadmanager.DownloadRequest;
import com.thin.downloadmanager.DownloadStatusListenerV1;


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

    public void onDownloadComplete(DownloadRequest downloadRequest) {
        // The flag is cleared before playVideo, which returns at once while a download is marked
        // as running.
        PlayerView.access$002(this$0, false);
        this$0.mPbLoading.setVisibility(View.GONE);
        this$0.mTvProgress.setVisibility(View.GONE);
        this$0.playVideo();
    }

    public void onDownloadFailed(DownloadRequest downloadRequest, int errorCode, String errorMessage) {
        PlayerView.access$002(this$0, false);
        this$0.mPbLoading.setVisibility(View.GONE);
        this$0.mTvProgress.setVisibility(View.GONE);
        this$0.mIvPlay.setVisibility(View.VISIBLE);
        ToastMgr.getInstance().showShort(errorMessage);
    }

    public void onProgress(DownloadRequest downloadRequest, long totalBytes, long downloadedBytes, int progress) {
        // For example, progress 42 shows "42%".
        this$0.mTvProgress.setText(progress + "%");
    }

}
