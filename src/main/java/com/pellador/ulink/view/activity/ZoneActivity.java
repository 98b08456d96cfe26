/*
 * Shows one user's profile page from the user id passed in the launching intent. initViews starts
 * the load through ZoneViewModel, and the GetZoneUserEvent handler fills the header, photo banner,
 * video, tags, menu and love button once the user arrives. The view model holds the loaded user.
 * Every handler and click reads or changes that user, then re-caches it or redraws only the
 * affected part. Later events for the icon, images, video, blacklist and like state patch the same
 * user in place. A static reference lets each new page finish the one opened before it.
 */
package com.pellador.ulink.view.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import august1996.top.corelib.tool.ImageLoader;
import august1996.top.corelib.ui.DensityUtil;
import august1996.top.corelib.ui.ToastMgr;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaeger.library.StatusBarUtil;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.pellador.ulink.App;
import com.pellador.ulink.R;
import com.pellador.ulink.entity.db.ZoneUserEntity;
import com.pellador.ulink.event.GetZoneUserEvent;
import com.pellador.ulink.event.LikeItEvent;
import com.pellador.ulink.event.UpdateIconEvent;
import com.pellador.ulink.event.UpdateUserBlackEvent;
import com.pellador.ulink.event.UpdateUserImageEvent;
import com.pellador.ulink.event.UpdateUserVideoEvent;
import com.pellador.ulink.util.InfoHelper;
import com.pellador.ulink.util.SessionHelper;
import com.pellador.ulink.view.Router;
import com.pellador.ulink.viewModel.ZoneViewModel;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerClickListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.pellador.common.util.StatisticsUtils;
import net.pellador.common.util.UIHelper;
import net.pellador.common.widget.CircleImageView;
import net.pellador.common.widget.PlayerView;
import net.pellador.common.widget.TagLayout;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ZoneActivity extends ToolbarActivity<ZoneViewModel> implements OnBannerClickListener, UIHelper.MenuListener, ViewPager.OnPageChangeListener {

    /**
     * Intent extra key for the id of the user to show; initIntentData reads it.
     */
    public static final String COL_USER_ID = "user_id";

    // Only one zone page is kept open at a time
    private static Activity sInstance;

    @BindView(R.id.zone_civ_avatar)
    CircleImageView mCirAvatar;
    @BindView(R.id.zone_tv_name)
    TextView mTvName;
    @BindView(R.id.zone_tv_love_count)
    TextView mTvLoveCount;
    @BindView(R.id.zone_iv_love)
    ImageView mIvLove;
    @BindView(R.id.zone_b_photo)
    Banner mBannerPhoto;
    @BindView(R.id.zone_iv_sex)
    ImageView mIvSex;
    @BindView(R.id.zone_tv_school)
    TextView mTvSchool;
    @BindView(R.id.zone_tv_specialty)
    TextView mTvSpecialty;
    @BindView(R.id.zone_tv_year)
    TextView mTvYear;
    @BindView(R.id.zone_btn_center)
    Button mBtnCenter;
    @BindView(R.id.zone_ll_label_container)
    LinearLayout mLlLabelContainer;
    @BindView(R.id.zone_nsv_container)
    NestedScrollView mNscContainer;
    @BindView(R.id.zone_imv_change_video)
    ImageView mImvChangeVideo;
    @BindView(R.id.zone_tv_label)
    View mZoneTvLabel;
    @BindView(R.id.app_bar)
    AppBarLayout mAppbarLayout;
    @BindView(R.id.zone_pv_video)
    PlayerView mPvCVideo;
    @BindView(R.id.imv_play)
    ImageView mImvPlay;
    private MenuItem mMiEdit;
    private MenuItem mMiMore;


    /**
     * Reads the user id before the views are built so that initViews can ask the view model to
     * load that user.
     */
    @Override
    protected void initIntentData(@Nullable Bundle savedInstanceState, Intent intent) {
        super.initIntentData(savedInstanceState, intent);
        String userID = intent.getStringExtra(COL_USER_ID);
        if (userID == null) {
            ToastMgr.getInstance().showShort("请传入userID");
            finish();
        }
        mViewModel.setUserID(userID);
    }

    @Nullable
    @Override
    protected ZoneViewModel provideViewModel() {
        return new ZoneViewModel();
    }

    @NonNull
    @Override
    protected Integer provideContentViewID() {
        return R.layout.activity_zone;
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {

    }

    @Override
    protected String provideTitle() {
        return null;
    }

    @Override
    protected void beforeSetContentView(@Nullable Bundle savedInstanceState) {

    }

    @Override
    protected void initStatusBar() {
        // Alpha 0 makes the status bar fully transparent so the header shows behind it; passing
        // the toolbar offsets it below the status bar.
        StatusBarUtil.setTranslucentForImageView(this, 0, findViewById(R.id.toolbar));
    }

    @Override
    protected void initViews(@Nullable Bundle savedInstanceState) {
        // Finishes the previously opened page before this one takes the static slot, so opening a
        // second profile closes the first.
        if (sInstance != null) {
            sInstance.finish();
        }
        sInstance = this;

        // Posted so the avatar is placed only after layout, when its measured size and the app bar
        // bottom are known; run directly, both could still be zero.
        mCirAvatar.post(new Runnable() {
            @Override
            public void run() {
                updateAvatarPosition();
            }
        });

        mAppbarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // Offset 0 means the app bar is fully expanded. Any scroll away from that stops
                // the video and moves the avatar so it follows the bar's new bottom edge.
                if (verticalOffset != 0) {
                    stopVideo();
                    updateAvatarPosition();
                }
            }
        });
        // Shows the loading state until the user event arrives, where setNormal switches back.
        setLoading();
        mViewModel.loadUser();
    }

    @Subscribe
    public void onZoneUserGet(GetZoneUserEvent event) {
        if (event.getError() != null) {
            ToastMgr.getInstance().showShort(event.getError().getMessage());
        } else {
            ZoneUserEntity zoneUserEntity = event.getZoneUserEntity();
            if (zoneUserEntity != null) {
                setNormal();
                mViewModel.setUser(zoneUserEntity);
                if (!event.isFromCache()) {
                    mViewModel.cacheUser();
                }
                updateUI();
            }
        }
    }

    /**
     * Requires a loaded user, because the steps below read its fields without null checks.
     */
    private void updateUI() {
        updateStateButton();
        updateInfo();
        updateBanner();
        updateTags();
        updateMenuItem();
        updateLoveBtn();
    }

    /**
     * Your own profile hides the love icon and makes the center button open who-viewed-me; anyone
     * else's shows the love icon and a chat button. Menu items may not exist yet, hence the null
     * checks.
     */
    private void updateStateButton() {
        if (mViewModel.belongsMe()) {
            mIvLove.setVisibility(View.GONE);
            mBtnCenter.setText("谁看过我");
            if (mMiMore != null) {
                mMiMore.setVisible(false);
            }
            if (mMiEdit != null) {
                mMiEdit.setVisible(true);
            }
        } else {
            mIvLove.setVisibility(View.VISIBLE);
            mBtnCenter.setText("和Ta聊天");
            if (mMiMore != null) {
                mMiMore.setVisible(true);
            }
            if (mMiEdit != null) {
                mMiEdit.setVisible(false);
            }
        }
    }


    private void updateInfo() {
        // Expects the user's icon and education objects to be present; a missing one fails here.
        ZoneUserEntity userEntity = mViewModel.getUser();
        ImageLoader.getInstance().displayImage(userEntity.getIcon().getThumbnail(), mCirAvatar);
        mTvName.setText(userEntity.getNick_name());
        mTvLoveCount.setText(String.valueOf(userEntity.getFollower_count()));
        mIvSex.setImageResource(InfoHelper.getSexImgResID(userEntity.getGender()));
        ZoneUserEntity.EducationEntity education = userEntity.getEducation();
        mTvSchool.setText(education.getSchool());
        mTvSpecialty.setText(education.getMajor());
        mTvYear.setText(education.getYear());
    }


    /**
     * Rebuilds the tag area from scratch each time, so earlier groups never pile up.
     */
    private void updateTags() {
        mLlLabelContainer.removeAllViews();
        List<ZoneUserEntity.TagEntity> tagList = mViewModel.getUserTags();
        boolean hasTag = false;
        // Finds the last group with non-empty content so that no separator is drawn after it. For
        // groups A(2 items), B(empty), C(null), last ends at 0 and A is drawn without a line. For
        // A(1), B(2), C(empty), last is 1, so A gets a line and B does not.
        int last = tagList.size() - 1;
        while (last >= 0 && (tagList.get(last).getContent() == null || tagList.get(last).getContent().size() == 0)) {
            last--;
        }
        for (int i = 0; i < tagList.size(); i++) {
            ZoneUserEntity.TagEntity tag = tagList.get(i);
            String label = tag.getLabel();
            ArrayList<String> content = tag.getContent();
            if (content != null && content.size() != 0) {
                hasTag = true;
                // A separator follows each shown group except the last one shown.
                addTags(label, content, i != last);
            }
        }
        // The tag heading is hidden when no group had content, including when the list is empty.
        mZoneTvLabel.setVisibility(hasTag ? View.VISIBLE : View.GONE);
    }

    private void updateBanner() {
        updateImages();
        updateVideo();
    }

    private void updateImages() {
        mBannerPhoto.setBannerStyle(1);
        // Each banner item view is cast to SimpleDraweeView, so the banner must create views of
        // that type.
        mBannerPhoto.setImageLoader(new com.youth.banner.loader.ImageLoader() {
            public void displayImage(Context context, Object path, ImageView imageView) {
            }

            @Override
            public void displayImage(Context context, Object path, View imageView) {
                com.facebook.drawee.view.SimpleDraweeView vsdv = (com.facebook.drawee.view.SimpleDraweeView) imageView;
                ImageLoader.getInstance().displayImageVertical(String.valueOf(path), vsdv);
            }
        });
        mBannerPhoto.setImages(mViewModel.getAllImageThumbs());
        // The click listener is attached only when there are images; OnBannerClick checks
        // hasImages again as well.
        if (mViewModel.hasImages()) {
            mBannerPhoto.setOnBannerClickListener(this);
        }
        mBannerPhoto.start();
    }

    private void updateVideo() {
        // Only the owner gets the change-video button, which opens the show wall built from the
        // current user.
        if (mViewModel.belongsMe()) {
            mImvChangeVideo.setVisibility(View.VISIBLE);
            mImvChangeVideo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Router.startMyShowWall(ZoneActivity.this, ShowWallActivity.getShowWallEntity(mViewModel.getUser()));
                }
            });
        } else {
            mImvChangeVideo.setVisibility(View.GONE);
            mImvChangeVideo.setOnClickListener(null);
        }
        // With a video, page changes decide whether the play icon shows, finishing playback stops
        // the video, and lifting a finger on the player stops it too. Returning true consumes
        // every touch on the player. Without a video, those listeners are removed and the player
        // and play icon are hidden.
        if (mViewModel.getUser().hasVideo()) {
            mImvPlay.setVisibility(View.VISIBLE);
            mBannerPhoto.setOnPageChangeListener(this);
            mPvCVideo.setImagePathAndViewPath(mViewModel.getUser().getVideoThumb(), mViewModel.getUser().getVideo());
            mPvCVideo.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                    stopVideo();
                }
            });
            mPvCVideo.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                        stopVideo();
                    }
                    return true;
                }
            });
        } else {
            mBannerPhoto.setOnPageChangeListener(null);
            mPvCVideo.setOnTouchListener(null);
            mPvCVideo.setVisibility(View.GONE);
            mImvPlay.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initToolbar(@Nullable Bundle savedInstanceState) {
        mToolbar.setNavigationIcon(R.drawable.person_btn_back);
        mToolbar.setBackgroundColor(Color.TRANSPARENT);
    }

    @Override
    public void OnBannerClick(int position) {
        if (mViewModel.hasImages()) {
            if (mBannerPhoto.toRealPosition(position) == 0 && mViewModel.getUser().hasVideo()) {
                playVideo();
            } else {
                Router.startImagePreview(this, mViewModel.getAllImageOrigins(), position - 1);
            }
        }
    }

    /**
     * The player replaces the play icon while it is running; stopVideo reverses both.
     */
    private void playVideo() {
        mPvCVideo.setVisibility(View.VISIBLE);
        mImvPlay.setVisibility(View.GONE);
        mPvCVideo.playVideo();
    }

    /**
     * Can run before any user is loaded, from the app bar listener or onPause, so the user is
     * null-checked before the play icon is shown again.
     */
    private void stopVideo() {
        mPvCVideo.stopVideo();
        mPvCVideo.setVisibility(View.GONE);
        if (mViewModel.getUser() != null && mViewModel.getUser().hasVideo()) {
            mImvPlay.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The center button's action follows the same owner check as its label. It does nothing until
     * the user is loaded.
     */
    @OnClick(R.id.zone_btn_center)
    void clickCenter() {
        if (mViewModel.getUser() != null) {
            if (mViewModel.belongsMe()) {
                clickWhoSeeMe();
            } else {
                clickChat();
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Clears the static reference, unless a newer page holds it, so a destroyed page is not
        // kept alive, and releases the player.
        if (sInstance == this) {
            sInstance = null;
        }
        mPvCVideo.relesae();
        super.onDestroy();
    }

    private void clickChat() {
        if (mViewModel.getUser() != null) {
            SessionHelper.startSession(this, SessionTypeEnum.P2P, mViewModel.getUserID());
        }
    }

    private void clickWhoSeeMe() {
        if (mViewModel.getUser() != null) {
            Router.startWhoSeeMe(this);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater = new MenuInflater(this);
        menuInflater.inflate(R.menu.zone_menu, menu);
        mMiEdit = menu.getItem(0);
        mMiMore = menu.getItem(1);
        updateMenuItem();
        return true;
    }

    private void updateMenuItem() {
        if (mMiEdit != null && mMiMore != null) {
            if (mViewModel.belongsMe()) {
                mMiMore.setVisible(false);
                mMiEdit.setVisible(true);
            } else {
                mMiMore.setVisible(true);
                mMiEdit.setVisible(false);
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (mViewModel.getUser() != null) {
            switch (item.getItemId()) {
                case R.id.zone_other_menu_edit:
                    Router.startProfileWithUserInfo(this, mViewModel.getUser());
                    break;
                case R.id.zone_other_menu_more:
                    if (mViewModel.getUser().is_black()) {
                        UIHelper.getInstance().showItemsMenu(this, new String[]{"移出黑名单"}, this);
                    } else {
                        UIHelper.getInstance().showItemsMenu(this, new String[]{"拉入黑名单"}, this);
                    }
                    break;
            }
        }
        return true;
    }

    @Override
    public void onSelected(int pos) {
        switch (pos) {
            case 0:
                if (mViewModel.getUser().is_black()) {
                    mViewModel.removeFromBlackList();
                } else {
                    mViewModel.addToBlackList();
                }
                break;
        }
    }

    @Override
    public void onCancel() {

    }

    @Override
    protected void onPause() {
        if (mPvCVideo.isPlaying()) {
            stopVideo();
        }
        super.onPause();
    }

    /**
     * Inflates one labelled tag group into the container and, when isLine is true, adds a
     * separator view after it.
     */
    public void addTags(String label, List<String> tagList, boolean isLine) {
        View itemView = getLayoutInflater().inflate(R.layout.zone_item_tag, mLlLabelContainer, false);
        TextView tvLabel = (TextView) itemView.findViewById(R.id.zone_item_label);
        TagLayout tlTags = (TagLayout) itemView.findViewById(R.id.zone_item_tag);
        tlTags.setTags(tagList);
        tvLabel.setText(label);
        mLlLabelContainer.addView(itemView);
        if (isLine) {
            View lineView = getLayoutInflater().inflate(R.layout.zone_item_line, mLlLabelContainer, false);
            mLlLabelContainer.addView(lineView);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVideoUpdate(UpdateUserVideoEvent event) {
        if (event.getError() == null && mViewModel.getUser() != null) {
            mViewModel.getUser().setVideo(event.getVideo());
            mViewModel.getUser().setImages(event.getImages());
            updateBanner();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onImagesUpdate(UpdateUserImageEvent event) {
        if (event.getError() == null && mViewModel.getUser() != null) {
            mViewModel.getUser().setImages(event.getList());
            mViewModel.cacheUser();
            updateImages();
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        if (mBannerPhoto.toRealPosition(position) == 0 && mViewModel.getUser().hasVideo()) {
            mImvPlay.setVisibility(View.VISIBLE);
        } else {
            mImvPlay.setVisibility(View.GONE);
        }

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @OnClick(R.id.imv_play)
    public void clickPlay() {
        playVideo();
    }

    @OnClick(R.id.zone_civ_avatar)
    public void clickAvatar() {
        // Previews the full-size avatar as a one-item list starting at index 0.
        if (mViewModel.getUser() != null) {
            Router.startImagePreview(this, Collections.singletonList(mViewModel.getUser().getIcon().getOrigin()), 0);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onIconUpdate(UpdateIconEvent event) {
        // The new thumbnail is shown right away and the stored icon replaced, so a later avatar
        // tap previews the new picture.
        if (event.getError() == null && event.getImageEntity() != null) {
            ImageLoader.getInstance().displayImage(event.getImageEntity().getThumbnail(), mCirAvatar);
            mViewModel.getUser().setIcon(event.getImageEntity());
        }
    }

    @Subscribe
    public void onUpdateBlack(UpdateUserBlackEvent event) {
        UIHelper.getInstance().dismissAlert();
        if (event.getError() != null) {
            ToastMgr.getInstance().showShort(event.getError().getMessage());
        } else {
            mViewModel.getUser().setIs_black(!mViewModel.getUser().is_black());
            mViewModel.cacheUser();
            if (mViewModel.getUser().is_black()) {
                ToastMgr.getInstance().showShort("已拉入黑名单");
            } else {
                ToastMgr.getInstance().showShort("已移除黑名单");
            }
        }
    }

    @Subscribe
    public void onUpdateLike(LikeItEvent event) {
        UIHelper.getInstance().dismissAlert();
        if (event.getError() != null) {
            ToastMgr.getInstance().showShort(event.getError().getMessage());
        } else {
            mViewModel.getUser().setIs_like(!mViewModel.getUser().is_like());
            mViewModel.cacheUser();
            updateLoveBtn();
        }
    }

    private void updateLoveBtn() {
        // The filled or empty heart follows the like flag, and the icon is hidden on your own
        // profile.
        if (!mViewModel.belongsMe()) {
            if (mViewModel.getUser().is_like()) {
                mIvLove.setImageResource(R.mipmap.person_btn_love_sel);
            } else {
                mIvLove.setImageResource(R.mipmap.person_btn_love_nor);
            }
            mIvLove.setVisibility(View.VISIBLE);
        } else {
            mIvLove.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.zone_iv_love)
    public void clickLove() {
        // Logs a statistics event, then asks to remove or add the favorite based on the current
        // flag. The icon changes only when LikeItEvent reports success.
        if (mViewModel.getUser() != null) {
            StatisticsUtils.onEvent(App.getInstance(), "click_like", "点击爱心所处的页面", "个人中心");
            if (mViewModel.getUser().is_like()) {
                mViewModel.removeFromFavorite();
            } else {
                mViewModel.addToFavorite();
            }
        }
    }

    @Override
    protected View provideNormalView() {
        return findViewById(R.id.zone_nsv_container);
    }

    // Centers the avatar horizontally and lets it overlap the bottom edge of the app bar
    private void updateAvatarPosition() {
        ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) mCirAvatar.getLayoutParams();
        // Half the avatar's height is subtracted so that its center lies on the app bar's bottom
        // edge. With bottom 600 and height 160, the top margin is 520. On a 1080-wide screen, a
        // 160-wide avatar gets (1080 - 160) / 2 = 460 on the left.
        mlp.topMargin = mAppbarLayout.getBottom() - mCirAvatar.getMeasuredHeight() / 2;
        mlp.leftMargin = (int) ((DensityUtil.getInstance().getScreenWidth() - mCirAvatar.getMeasuredWidth()) / 2f);
        mCirAvatar.requestLayout();
    }
}
