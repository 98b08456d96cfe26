package net.pellador.common.widget;

import a.does.not.Exists0;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.ali.fixHelper;
import com.thin.downloadmanager.ThinDownloadManager;
import com.universalvideoview.UniversalVideoView;

import java.io.File;

import net.pellador.common.R;

/**
 * Frame that shows a background image with a play button over a UniversalVideoView. It can
 * download the video file before playing it.
 */
public class PlayerView extends FrameLayout implements MediaPlayer.OnCompletionListener {

    static {
        fixHelper.fixfunc(new int[]{7410, 7411, 7412, 7413, 7414, 7415, 7416, 7417, 7418, 7419, 7420, 7421, 7422});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Lets the download status listener clear or set the private downloading flag.
     */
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

        // All five ids must exist in player_view_layout, or the calls below throw on a null view.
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

            public native void onClick(View v);
        });

        // This view registers itself as the video's completion listener. The public
        // onCompletionListener field is a separate slot, set through setOnCompletionListener.
        mVvVideo.setOnCompletionListener(this);
    }

    UniversalVideoView mVvVideo;
    ImageView mIvBackground;
    ImageView mIvPlay;
    TextView mTvProgress;
    View mPbLoading;
    String mImagePath;
    String mVideoPath;

    public native void setImagePathAndViewPath(String imagePath, String videoPath);

    private native void changeImageLayout();

    public native void playVideo();

    public native boolean isPlaying();

    public native void stopVideo();

    public native void pause();

    public native void relesae();

    public native void resume();

    public native void onCompletion(MediaPlayer mp);

    /**
     * Null until it is assigned.
     */
    ThinDownloadManager downloadManager;

    private native void changeVideoLayout();

    private native void downloadVideo(String downloadUrl, File target);

    /**
     * Starts false. Download callbacks change it through the accessor.
     */
    private boolean downloading = false;


    protected native void onDetachedFromWindow();

    public native void setOnCompletionListener(MediaPlayer.OnCompletionListener onCompletionListener);

    public MediaPlayer.OnCompletionListener onCompletionListener;
}
