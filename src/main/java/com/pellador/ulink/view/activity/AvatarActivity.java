/*
 * Full-screen viewer for a user's avatar that also lets users replace their own. The intent must
 * carry the image path under KEY_ICON_URL; the name, gender, school and major extras are only kept
 * to pass on to AvatarPreviewActivity. Choosing camera or album opens the picker. The picked photo
 * is shown at once and uploaded behind a progress dialog. An UpdateIconEvent then stores the new
 * icon in the user manager and the local zone-user table, opens the preview and closes this
 * screen.
 */
package com.pellador.ulink.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import august1996.top.corelib.tool.ImageLoader;
import august1996.top.corelib.ui.ToastMgr;

import butterknife.BindView;

import cn.finalteam.galleryfinal.FunctionConfig;
import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.model.PhotoInfo;
import cn.finalteam.galleryfinal.widget.zoonview.PhotoView;

import com.pellador.ulink.R;
import com.pellador.ulink.dal.database.core.DataCore;
import com.pellador.ulink.dal.database.gen.ZoneUserEntityDao;
import com.pellador.ulink.dal.network.AvatarNWer;
import com.pellador.ulink.entity.db.ZoneUserEntity;
import com.pellador.ulink.event.UpdateIconEvent;
import com.pellador.ulink.util.UserManager;
import com.pellador.ulink.viewModel.IBaseViewModel;

import java.util.List;

import net.pellador.common.util.UIHelper;
import net.pellador.common.util.gallery.PhotoPickerHelper;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AvatarActivity extends BaseActivity<IBaseViewModel> implements GalleryFinal.OnHandlerResultCallback, UIHelper.MenuListener {

    public static final String KEY_ICON_URL = "iconURL";
    public static final String COL_IS_MY = "is_my";
    public static final String KEY_USERNAME = "username";
    public static final String KEY_GENDER = "gender";
    public static final String KEY_MAJOR = "major";
    public static final String KEY_SCHOOL = "school";

    /**
     * Request codes given to the picker; onHandlerSuccess treats both the same way.
     */
    private final static int REQUEST_CAMERA = 100;
    private final static int REQUEST_GALLERY = 101;

    /**
     * Starts as the intent's icon path and is replaced by the local path of a picked photo.
     */
    String mAvatarPath;
    boolean mIsMy;

    @BindView(R.id.avatar_iv_back)
    View mIvBack;
    @BindView(R.id.avatar_pv_avatar)
    PhotoView mPvAvatar;
    @BindView(R.id.avatar_btn_avatar)
    View mBtnAvatar;

    public String username;
    public int gender;
    public String school;
    public String major;

    @Override
    protected void beforeSetContentView(@Nullable Bundle savedInstanceState) {
        super.beforeSetContentView(savedInstanceState);
        // Lives in beforeSetContentView because requestWindowFeature must run before any content
        // is added to the window.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    @Override
    protected void initIntentData(@Nullable Bundle savedInstanceState, Intent intent) {
        super.initIntentData(savedInstanceState, intent);
        mAvatarPath = getIntent().getStringExtra(KEY_ICON_URL);
        mIsMy = getIntent().getBooleanExtra(COL_IS_MY, false);
        username = getIntent().getStringExtra(KEY_USERNAME);
        // Gender defaults to 0 (a girl) when absent.
        gender = getIntent().getIntExtra(KEY_GENDER,0);
        school = getIntent().getStringExtra(KEY_SCHOOL);
        major = getIntent().getStringExtra(KEY_MAJOR);
        // Without a path there is nothing to show, so the screen closes; finish only schedules the
        // close, so this setup pass continues.
        if (mAvatarPath == null) {
            ToastMgr.getInstance().showShort("必须传入iconURL参数");
            finish();
        }
    }

    @NonNull
    @Override
    protected Integer provideContentViewID() {
        return R.layout.activity_avatar;
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {

    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        ImageLoader.getInstance().displayImage(mAvatarPath, mPvAvatar);
        // The change-avatar button is offered only when COL_IS_MY was passed as true.
        if (!isMy()) {
            mBtnAvatar.setVisibility(View.GONE);
        }
        mIvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mBtnAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Menu positions map to onSelected: 0 opens the camera, 1 the album.
                UIHelper.getInstance().showItemsMenu(AvatarActivity.this, new String[]{getString(R.string.take_photo), getString(R.string.from_album)}, AvatarActivity.this);
            }
        });
    }

    @Override
    public void onHandlerSuccess(int requestCode, List<PhotoInfo> resultList, boolean isOrigin) {
        switch (requestCode) {
            case REQUEST_CAMERA:
            case REQUEST_GALLERY:
                if (resultList == null || resultList.size() == 0) {
                    onHandlerFailure(requestCode, "设置头像失败");
                    return;
                }
                // Only the first photo is used. It is displayed before the upload so the choice
                // shows at once, and the progress dialog stays up until onIconUpdate dismisses it.
                mAvatarPath = resultList.get(0).getPhotoPath();
                ImageLoader.getInstance().displayImage(mAvatarPath, mPvAvatar);
                UIHelper.getInstance().showProgress(this, null, getString(R.string.uploading_avatar), null);
                AvatarNWer.getInstance().updateUserIcon(mAvatarPath);
                break;
        }
    }

    @Override
    public void onHandlerFailure(int requestCode, String errorMsg) {

    }

    boolean isMy() {
        return mIsMy;
    }

    /**
     * Runs on the main thread because it closes a dialog and may start an activity.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onIconUpdate(UpdateIconEvent event) {
        UIHelper.getInstance().dismissAlert();
        if (event.getError() != null) {
            ToastMgr.getInstance().showShort(event.getError().getMessage());
        } else {
            handleIconUpdate(event);
        }
    }

    /**
     * Updates the cached user and saves it, then the matching zone user row when one is cached.
     * Finally it opens the preview with the new image's origin URL and closes this screen.
     */
    private void handleIconUpdate(UpdateIconEvent event) {
        UserManager.getInstance().getUser().setIcon(event.getImageEntity());
        UserManager.getInstance().saveUser();
        // also save into database
        ZoneUserEntity user = DataCore.getInstance().getWriteSession().getZoneUserEntityDao().queryBuilder()
                .where(ZoneUserEntityDao.Properties
                        .User_id.eq(UserManager.getInstance().getUser().getUser_id())).unique();
        // greenDAO's unique returns null when no row matches the current user id, and then only
        // the user manager copy is updated.
        if (user != null) {
            user.setIcon(event.getImageEntity());
            DataCore.getInstance().getWriteSession().getZoneUserEntityDao().insertOrReplace(user);
        }
        // The preview receives the uploaded image's origin URL, not the local path of the picked
        // file.
        AvatarPreviewActivity.start(this,username,gender,event.getImageEntity().getOrigin(),school,major);
        finish();
    }

    @Override
    public void onSelected(int pos) {
        switch (pos) {
            case 0:
                // The camera gets an inline config: a square crop, with editing and rotation that
                // keep the source file. The album uses the shared avatar config.
                PhotoPickerHelper.getInstance().openCamera(REQUEST_CAMERA, new FunctionConfig.Builder()
                    .setEnableCrop(true).setEnableEdit(true).setCropSquare(true).setCropReplaceSource(false)
                    .setEnableRotate(true).setRotateReplaceSource(false).setEnableCamera(false).setEnablePreview(true), this);
                break;
            case 1:
                PhotoPickerHelper.getInstance().openGallerySingle(100, PhotoPickerHelper.AVATAR_CONFIG, this);
                break;
        }
    }

    @Override
    public void onCancel() {
        //do nothing
    }
}
