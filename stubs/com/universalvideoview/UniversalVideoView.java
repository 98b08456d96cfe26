package com.universalvideoview;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for UniversalVideoView, a renderer: it draws no frames. It keeps the video's path and
 * whether it plays, and reports completion once the clip's length, read from the file's metadata,
 * has played (at once when the length can't be read).
 */
public class UniversalVideoView extends FrameLayout {

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private MediaPlayer.OnCompletionListener mCompletionListener;
    private String mPath;
    private long mDuration;
    private long mPosition;
    private long mStartedAt = -1;

    private final Runnable mComplete = new Runnable() {
        @Override
        public void run() {
            mStartedAt = -1;
            mPosition = 0;
            if (mCompletionListener != null) {
                // The listener gets null here. UniversalVideoView hands it the MediaPlayer that
                // finished.
                mCompletionListener.onCompletion(null);
            }
        }
    };

    public UniversalVideoView(Context context) {
        super(context);
    }

    public UniversalVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setVideoPath(String path) {
        stopPlayback();
        mPath = path;
        mDuration = 0;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            mDuration = Long.parseLong(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
        } catch (RuntimeException unreadable) {
            // no length: completes at once
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }

    public void setOnCompletionListener(MediaPlayer.OnCompletionListener listener) {
        mCompletionListener = listener;
    }

    public void start() {
        if (mPath != null && !isPlaying()) {
            mStartedAt = SystemClock.uptimeMillis();
            mHandler.postDelayed(mComplete, Math.max(0, mDuration - mPosition));
        }
    }

    public void pause() {
        if (isPlaying()) {
            mPosition += SystemClock.uptimeMillis() - mStartedAt;
            mStartedAt = -1;
            mHandler.removeCallbacks(mComplete);
        }
    }

    public boolean isPlaying() {
        return mStartedAt >= 0;
    }

    public void stopPlayback() {
        mHandler.removeCallbacks(mComplete);
        mStartedAt = -1;
        mPosition = 0;
    }
}
