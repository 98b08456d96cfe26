/*
 * Shows and edits a user's display wall: a grid of up to four photos plus one video. The
 * ShowWallEntity passed in the intent seeds ShowWallViewModel, and the photo grid and the video
 * player both read their paths from it. A photo is picked through GalleryFinal and uploaded by the
 * view model; it is deleted through a preview screen; a video is recorded only once the IM
 * permission set is granted. Upload and delete results arrive as UpdateUserImageEvent and
 * UpdateUserVideoEvent on the main thread. Their handlers close the progress dialog, rebuild the
 * entity with getShowWallEntity, refresh the view model's caches and redraw the grid or the video
 * area.
 */
package com.pellador.ulink.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import august1996.top.corelib.ui.ToastMgr;

import butterknife.BindView;
import butterknife.OnClick;

import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.model.PhotoInfo;
import cn.finalteam.galleryfinal.permission.EasyPermissions;

import com.pellador.ulink.R;
import com.pellador.ulink.entity.ShowWallEntity;
import com.pellador.ulink.entity.db.ImageEntity;
import com.pellador.ulink.entity.db.ZoneUserEntity;
import com.pellador.ulink.event.UpdateUserImageEvent;
import com.pellador.ulink.event.UpdateUserVideoEvent;
import com.pellador.ulink.view.Router;
import com.pellador.ulink.view.adapter.PhotoSelectAdapter;
import com.pellador.ulink.viewModel.ShowWallViewModel;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import net.pellador.common.util.CacheUtils;
import net.pellador.common.util.RequirePermission;
import net.pellador.common.util.UIHelper;
import net.pellador.common.widget.PlayerView;
import net.pellador.gallery.GalleryPreviewActivity;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * As the screen's own ConfirmListener, a confirmed dialog that uses this activity as its listener
 * closes the screen.
 */
public class ShowWallActivity extends ToolbarActivity<ShowWallViewModel> implements UIHelper.ConfirmListener, EasyPermissions.PermissionCallbacks {

    public static final String KEY_ENTITY = "entity";
    /**
     * Request codes chain from 100: gallery 100, preview 101, video capture 102, permission 103.
     * They must stay distinct because onActivityResult, HandleImageCallback and EasyPermissions
     * each switch on them.
     */
    private static final int REQUEST_GALLERY = 100;
    private static final int REQUEST_PREVIEW = REQUEST_GALLERY + 1;
    private static final int REQUEST_VIDEO_CAPTURE = REQUEST_PREVIEW + 1;
    /**
     * Upper bound on photos handed to PhotoSelectAdapter; the grid below also has four columns.
     */
    private static final int MAX_PHOTO_SIZE = 4;
    private static final int REQUEST_PERMISSION = REQUEST_VIDEO_CAPTURE + 1;
    @BindView(R.id.show_wall_rl_video_container)
    RelativeLayout mRlVideoContainer;
    @BindView(R.id.show_wall_iv_add)
    ImageView mIvVideoAdd;

    @BindView(R.id.show_wall_tv_video_tip)
    TextView mTvVideoTip;
    @BindView(R.id.show_wall_rv_photo)
    RecyclerView mRvPhoto;
    @BindView(R.id.show_wall_iv_video_menu)
    ImageView mIvVideoMenu;
    @BindView(R.id.show_wall_pv_video)
    PlayerView mPlayerView;

    /**
     * Stays null until the runnable posted in initViews has run.
     */
    private PhotoSelectAdapter mAdapter;

    @Override
    protected void initIntentData(@Nullable Bundle savedInstanceState, Intent intent) {
        super.initIntentData(savedInstanceState, intent);
        ShowWallEntity entity = intent.getParcelableExtra(KEY_ENTITY);
        if (entity == null) {
            ToastMgr.getInstance().showShort("请传入参数");
            finish();
        }
        mViewModel.setEntity(entity);
    }

    @Override
    protected String provideTitle() {
        return "展示墙";
    }

    @Nullable
    @Override
    protected ShowWallViewModel provideViewModel() {
        return new ShowWallViewModel();
    }

    @NonNull
    @Override
    protected Integer provideContentViewID() {
        return R.layout.activity_show_wall;
    }

    @Override
    protected void initViews(@Nullable Bundle savedInstanceState) {
        // The grid setup is posted to this thread's looper, so it runs after initViews returns.
        // updateVideoUI below runs at once, before mAdapter exists.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                GridLayoutManager ll = new GridLayoutManager(ShowWallActivity.this, 4);
                mRvPhoto.setLayoutManager(ll);
                // Each cell is a quarter of the screen width, e.g. 1080 px wide gives 270 px
                // cells.
                mAdapter = new PhotoSelectAdapter(mViewModel.getThumbImageList(), MAX_PHOTO_SIZE, getResources().getDisplayMetrics().widthPixels / 4);
                mAdapter.setOnPhotoClickListener(new PhotoSelectAdapter.OnPhotoClickListener() {
                    @Override
                    public void onAddBtnClick() {
                        // Single-pick gallery; its result comes back to HandleImageCallback under
                        // REQUEST_GALLERY.
                        GalleryFinal.openGallerySingle(REQUEST_GALLERY, onHandlerResultCallback);
                    }

                    @Override
                    public void onPhotoClick(int position, String item) {
                        Intent intent = new Intent(ShowWallActivity.this, GalleryPreviewActivity.class);
                        intent.putExtra(GalleryPreviewActivity.POSITION, position);
                        // The preview gets the full-size image list with deletion enabled. The
                        // position it returns indexes this same list, which deleteImage then
                        // receives.
                        intent.putStringArrayListExtra(GalleryPreviewActivity.URLS, mViewModel.getOriginImageList());
                        intent.putExtra(GalleryPreviewActivity.DELETE, true);
                        startActivityForResult(intent, REQUEST_PREVIEW);
                        overridePendingTransition(com.pellador.ulink.R.anim.fade_in, com.pellador.ulink.R.anim.fade_out);
                    }
                });
                mRvPhoto.setAdapter(mAdapter);
                mAdapter.setPhotoList(mViewModel.getThumbImageList());
                // Keeps the display awake while this screen and its player are shown.
                mPlayerView.setKeepScreenOn(true);
            }
        });
        updateVideoUI();
    }

    @Override
    protected void onDestroy() {
        // The player is released before the base teardown runs.
        mPlayerView.relesae();
        super.onDestroy();

    }

    @Override
    protected void initToolbar(@Nullable Bundle savedInstanceState) {

    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {

    }

    /**
     * Also reached from the video menu's first item, so recording a new video replaces the current
     * one. Without the permissions, capture starts instead from onPermissionsGranted once they are
     * granted.
     */
    @OnClick(R.id.show_wall_iv_add)
    void clickAddVideo() {
        if (!EasyPermissions.hasPermissions(this, RequirePermission.IM)) {
            EasyPermissions.requestPermissions(this, getString(R.string.im_permission_text), REQUEST_PERMISSION, RequirePermission.IM);
        } else {
            // Output file goes in the video cache directory under a random name with an .mp4
            // suffix.
            Router.startVideoCapture(this, CacheUtils.getInstance().getVideoCacheDir().getAbsolutePath() + File.separator + CacheUtils.getRandomFile() + ".mp4", REQUEST_VIDEO_CAPTURE);
        }
    }

    /**
     * Holds the activity only through a WeakReference, so a callback kept by GalleryFinal does not
     * keep a closed activity reachable.
     */
    private GalleryFinal.OnHandlerResultCallback onHandlerResultCallback = new HandleImageCallback(this);

    /**
     * Static, so it carries no implicit reference to the outer activity.
     */
    public static class HandleImageCallback implements GalleryFinal.OnHandlerResultCallback {
        private WeakReference<ShowWallActivity> contextWeakReference;

        public HandleImageCallback(ShowWallActivity activity) {
            contextWeakReference = new WeakReference<ShowWallActivity>(activity);
        }

        @Override
        public void onHandlerSuccess(int requestCode, List<PhotoInfo> resultList, boolean b) {
            // Only REQUEST_GALLERY is handled; other request codes are ignored.
            switch (requestCode) {
                case REQUEST_GALLERY:
                    ShowWallActivity activity = contextWeakReference.get();
                    // If the activity has already been collected, the picked photo is dropped.
                    if (activity != null) {
                        // upload the picked photo
                        if (resultList != null && !resultList.isEmpty()) {
                            // The dialog has no listener; onImageUpdate dismisses it when the
                            // upload reports back.
                            UIHelper.getInstance().showProgress(activity, null, activity.getString(R.string.deleting_photo), null);
                            activity.getViewModel().uploadImages(resultList);
                        }
                    }
            }
        }

        @Override
        public void onHandlerFailure(int requestCode, String errorMsg) {
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed results fall through untouched.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_PREVIEW:
                    // A position of -1 means the preview reported no deletion.
                    int position = data.getIntExtra(GalleryPreviewActivity.POSITION, -1);
                    if (position != -1) {
                        // deleteImage(position) runs before the dialog is shown, and its return
                        // value is passed to showProgress as the fourth argument.
                        UIHelper.getInstance().showProgress(this, null, getString(R.string.deleting_photo), mViewModel.deleteImage(position));
                    }
                    break;
                case REQUEST_VIDEO_CAPTURE:
                    // Path of the recorded file, read from the capture screen's result extra. A
                    // missing or empty path skips the upload.
                    final String videoPath = data.getStringExtra("com.jmolsmobile.extraoutputfilename");
                    if (!TextUtils.isEmpty(videoPath)) {
                        UIHelper.getInstance().showProgress(this, null, getString(R.string.uploading_video), null);
                        mViewModel.uploadVideo(videoPath);
                    }
                    break;
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // EasyPermissions matches the result and calls onPermissionsGranted or onPermissionsDenied
        // below.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(List<String> perms) {
        // Same cache directory as clickAddVideo, but the file is named by the current time in
        // milliseconds.
        Router.startVideoCapture(this, CacheUtils.getInstance().getVideoCacheDir().getAbsolutePath() + File.separator + System.currentTimeMillis() + ".mp4", REQUEST_VIDEO_CAPTURE);
    }

    @Override
    public void onPermissionsDenied(List<String> perms) {
        ToastMgr.getInstance().showShort(getString(R.string.permissions_denied));
    }

    /**
     * Video present: the menu icon and player are visible, and the add icon and tip are hidden.
     */
    private void changePreviewVideo() {
        mIvVideoMenu.setVisibility(View.VISIBLE);
        mPlayerView.setVisibility(View.VISIBLE);
        mIvVideoAdd.setVisibility(View.GONE);
        mTvVideoTip.setVisibility(View.GONE);
    }

    /**
     * No video: the inverse of changePreviewVideo, and any running playback is stopped as the
     * player is hidden.
     */
    private void changeAddVideo() {
        mIvVideoMenu.setVisibility(View.GONE);
        mPlayerView.setVisibility(View.GONE);
        mIvVideoAdd.setVisibility(View.VISIBLE);
        mTvVideoTip.setVisibility(View.VISIBLE);
        if (mPlayerView.isPlaying()) {
            mPlayerView.stopVideo();
        }
    }

    /**
     * Separate from the activity's own ConfirmListener, so confirming a video deletion starts the
     * delete instead of closing the screen.
     */
    private UIHelper.ConfirmListener mConfirmDeleteListener = new UIHelper.ConfirmListener() {
        @Override
        public void onConfirm() {
            UIHelper.getInstance().showProgress(ShowWallActivity.this, null, getString(R.string.deleting_video), mViewModel.deleteVideo());
        }

        @Override
        public void onCancel() {

        }
    };

    @Override
    public void onConfirm() {
        finish();
    }

    @Override
    public void onCancel() {

    }

    /**
     * Lets HandleImageCallback start uploads through the activity it holds.
     */
    public ShowWallViewModel getViewModel() {
        return mViewModel;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onImageUpdate(UpdateUserImageEvent event) {
        UIHelper.getInstance().dismissAlert();
        if (event.getError() != null) {
            ToastMgr.getInstance().showShort(event.getError().getMessage());
        } else {
            ZoneUserEntity entity = new ZoneUserEntity();
            entity.setVideo(mViewModel.getVideoPath());
            entity.setImages(event.getList());
            mViewModel.cacheImages(event.getList());
            mViewModel.setEntity(getShowWallEntity(entity));
            updateImageUI();
            mViewModel.updateImageCache(event.getList());
        }
    }

    private void updateImageUI() {
        mAdapter.setPhotoList(mViewModel.getThumbImageList());
    }

    /**
     * Position 0 (修改) runs the add-video flow again; position 1 (删除) asks for confirmation through
     * mConfirmDeleteListener; any other position does nothing.
     */
    private UIHelper.MenuListener mVideoMenuListener = new UIHelper.MenuListener() {
        @Override
        public void onSelected(int position) {
            if (position == 0) {
                clickAddVideo();
            } else if (position == 1) {
                UIHelper.getInstance().showConfirm(ShowWallActivity.this, null, getString(R.string.delete_video_tip), mConfirmDeleteListener);
            }
        }

        @Override
        public void onCancel() {

        }
    };

    @OnClick(R.id.show_wall_iv_video_menu)
    public void clickVideoMenu() {
        // Playback stops before the menu opens over the player.
        if (mPlayerView.isPlaying()) {
            mPlayerView.stopVideo();
        }
        UIHelper.getInstance().showItemsMenu(this, new String[]{"修改", "删除"}, mVideoMenuListener);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVideoUpdate(UpdateUserVideoEvent event) {
        UIHelper.getInstance().dismissAlert();
        if (event.getError() != null) {
            ToastMgr.getInstance().showShort(event.getError().getMessage());
        } else {
            ZoneUserEntity entity = new ZoneUserEntity();
            entity.setImages(event.getImages());
            entity.setVideo(event.getVideo());
            mViewModel.setEntity(getShowWallEntity(entity));
            mViewModel.updateVideoCache(event.getImages(), event.getVideo());
            updateVideoUI();
        }
    }

    private void updateVideoUI() {
        // The player always receives both paths first; an empty video path then switches to the
        // add state.
        mPlayerView.setImagePathAndViewPath(mViewModel.getVideoThumbPath(), mViewModel.getVideoPath());
        if (TextUtils.isEmpty(mViewModel.getVideoPath())) {
            changeAddVideo();
        } else {
            changePreviewVideo();
        }
    }

    /**
     * A null input returns an empty ShowWallEntity with no fields set. With a video, image 0
     * supplies the thumbnail and is skipped. For example, images [t, a, b] give videoThumb = t's
     * thumbnail and imageList [a, b]; without a video the list is [t, a, b]. A video with an empty
     * image list throws at get(0).
     */
    public static ShowWallEntity getShowWallEntity(ZoneUserEntity entity) {
        ShowWallEntity showWallEntity = new ShowWallEntity();
        if (entity != null) {
            ArrayList<ImageEntity> imageEntityList = new ArrayList<ImageEntity>();
            showWallEntity.videoPath = entity.getVideo();
            int start = 0;
            // with a video, the first image is its thumbnail
            if (entity.hasVideo()) {
                showWallEntity.videoThumb = entity.getImages().get(0).getThumbnail();
                showWallEntity.videoPath = entity.getVideo();
                start = 1;
            }
            for (int i = start; i < entity.getImages().size(); i++) {
                imageEntityList.add(entity.getImages().get(i));
            }
            showWallEntity.imageList = imageEntityList;
        }
        return showWallEntity;
    }

}
