/*
 * A video cell that shows a cover image with a play button and, on play, shows the video in place
 * of the cover. A video plays from a file in the video cache named after the last segment of its
 * path. When that file is missing, it is downloaded first with a loading indicator and a
 * percentage shown, and the download callbacks call playVideo again on success. The downloading
 * flag keeps a second fetch from starting, and detaching from the window cancels downloads and
 * stops playback.
 */
package net.pellador.common.widget;

import a.does.not.Exists0;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import august1996.top.corelib.tool.ImageLoader;

import com.ali.fixHelper;
import com.thin.downloadmanager.DownloadRequest;
import com.thin.downloadmanager.ThinDownloadManager;
import com.universalvideoview.UniversalVideoView;

import java.io.File;

import net.pellador.common.R;
import net.pellador.common.util.CacheUtils;

public class PlayerView extends FrameLayout implements MediaPlayer.OnCompletionListener {

    static {
        fixHelper.fixfunc(new int[]{7410, 7411, 7412, 7413, 7414, 7415, 7416, 7417, 7418, 7419, 7420, 7421, 7422});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    static boolean access$002(PlayerView x0, boolean x1) {
        x0.downloading = x1;
        return x1;
    }

    public PlayerView(Context context) {
        this(context, null);
    }

    public PlayerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        inflate(context, R.layout.player_view_layout, this);

        mVvVideo = findViewById(R.id.player_view_video);
        mIvBackground = findViewById(R.id.player_view_background);
        mIvPlay = findViewById(R.id.player_view_play);
        mTvProgress = findViewById(R.id.tv_progress);
        mPbLoading = findViewById(R.id.loading);

        mIvPlay.setOnClickListener(new OnClickListener() {
            static {
                fixHelper.fixfunc(new int[]{6627, 1});
                if (Build.VERSION.SDK_INT <= 0) {
                    Exists0.class.toString();
                }
            }

            public void onClick(View v) {
                playVideo();
            }
        });

        // The end of playback returns the view to the cover through onCompletion below.
        mVvVideo.setOnCompletionListener(this);
    }

    UniversalVideoView mVvVideo;
    ImageView mIvBackground;
    ImageView mIvPlay;
    TextView mTvProgress;
    View mPbLoading;
    String mImagePath;
    String mVideoPath;

    /**
     * Only stores the paths and shows the cover; no download starts until playVideo.
     */
    public void setImagePathAndViewPath(String imagePath, String videoPath) {
        mImagePath = imagePath;
        mVideoPath = videoPath;
        ImageLoader.getInstance().displayImage(imagePath, mIvBackground);
        changeImageLayout();
    }

    private void changeImageLayout() {
        mVvVideo.setVisibility(INVISIBLE);
        mIvBackground.setVisibility(VISIBLE);
        mIvPlay.setVisibility(VISIBLE);
    }

    public void playVideo() {
        // An empty video path or a download already running makes this a no-op, so repeated taps
        // start at most one fetch.
        if (TextUtils.isEmpty(mVideoPath) || downloading) {
            return;
        }
        // the video is played from its copy in the video cache, downloaded once
        File target = new File(CacheUtils.getInstance().getVideoCacheDir(), Uri.parse(mVideoPath).getLastPathSegment());
        // Files are keyed by the last path segment only, so the paths /a/clip.mp4 and /b/clip.mp4
        // share one cache file.
        if (target.exists()) {
            changeVideoLayout();
            mVvVideo.setVideoPath(target.getAbsolutePath());
            mVvVideo.start();
        } else {
            // The download's completion callback re-enters playVideo, which then takes the branch
            // above.
            downloadVideo(mVideoPath, target);
        }
    }

    public boolean isPlaying() {
        return mVvVideo.isPlaying();
    }

    public void stopVideo() {
        mVvVideo.stopPlayback();
        changeImageLayout();
    }

    public native void pause();

    /**
     * Cancels pending downloads only if a manager was ever created, and clears the flag so a later
     * playVideo can start again; playback is stopped either way.
     */
    public void relesae() {
        if (downloadManager != null) {
            downloadManager.cancelAll();
            downloading = false;
        }
        mVvVideo.stopPlayback();
    }

    public native void resume();

    /**
     * The cover and play button come back before the outside listener, if any, is called.
     */
    public void onCompletion(MediaPlayer mp) {
        changeImageLayout();
        if (onCompletionListener != null) {
            onCompletionListener.onCompletion(mp);
        }
    }

    /**
     * Created on the first download and reused afterwards.
     */
    ThinDownloadManager downloadManager;

    private void changeVideoLayout() {
        mIvBackground.setVisibility(GONE);
        mIvPlay.setVisibility(GONE);
        mVvVideo.setVisibility(VISIBLE);
    }

    private void downloadVideo(String downloadUrl, File target) {
        // Set first so that playVideo ignores taps made during the download.
        downloading = true;
        mIvPlay.setVisibility(GONE);
        mPbLoading.setVisibility(VISIBLE);
        mTvProgress.setVisibility(VISIBLE);
        if (downloadManager == null) {
            downloadManager = new ThinDownloadManager();
        }
        // The file is written straight to the cache path that playVideo checks.
        downloadManager.add(new DownloadRequest(Uri.parse(downloadUrl)).setDestinationURI(Uri.fromFile(target))
                .setPriority(DownloadRequest.Priority.HIGH).setStatusListener(new PlayerView$2(this)));
    }

    private boolean downloading = false;


    protected void onDetachedFromWindow() {
        // Release runs before super, so downloads are not left running for a detached view.
        relesae();
        super.onDetachedFromWindow();
    }

    public void setOnCompletionListener(MediaPlayer.OnCompletionListener onCompletionListener) {
        this.onCompletionListener = onCompletionListener;
    }

    public MediaPlayer.OnCompletionListener onCompletionListener;
}
