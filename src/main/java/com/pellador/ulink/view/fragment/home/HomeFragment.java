/*
 * Home screen that holds two child pages, random and meet, in a ViewPager whose tabs sit in a top
 * bar with an avatar and a filter button. The pages come from the HomeFragmentFactory singleton
 * cache, and onDestroy empties that cache. The filter popup is built on first use and reports back
 * through FilterPopWindow.OnClickListener. Confirming a filter passes it to the shared
 * HomeRandomViewModel. EventBus events refresh the avatar, fill in the chosen school, and scroll
 * the random page to the top.
 */
package com.pellador.ulink.view.fragment.home;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import august1996.top.corelib.tool.ImageLoader;

import butterknife.BindView;

import com.pellador.ulink.App;
import com.pellador.ulink.R;
import com.pellador.ulink.event.SearchSchoolEvent;
import com.pellador.ulink.event.UpdateIconEvent;
import com.pellador.ulink.util.UserManager;
import com.pellador.ulink.view.Router;
import com.pellador.ulink.view.activity.MainActivity;
import com.pellador.ulink.view.activity.SearchSchoolActivity;
import com.pellador.ulink.view.adapter.SimplePagerAdapter;
import com.pellador.ulink.view.fragment.IMainFragment;
import com.pellador.ulink.view.fragment.other.BaseFragment;
import com.pellador.ulink.viewModel.HomeRandomViewModel;
import com.pellador.ulink.viewModel.IBaseViewModel;

import java.util.ArrayList;
import java.util.List;

import net.pellador.common.util.StatisticsUtils;
import net.pellador.common.widget.FilterPopWindow;
import net.pellador.common.widget.MainTopbar;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeFragment extends BaseFragment<IBaseViewModel> implements IMainFragment,
        MainTopbar.OnButtonClickListener, FilterPopWindow.OnClickListener {

    @BindView(R.id.home_topbar)
    MainTopbar mTopBar;

    @BindView(R.id.vp_content)
    ViewPager mVpContent;

    IHomeFragment mRandomFragment;
    IHomeFragment mMeetFragment;

    FilterPopWindow mFilterPopWindow;

    public static final int SEARCH_SCHOOL = 99;

    @Override
    protected IBaseViewModel provideViewModel() {
        return null;
    }

    @NonNull
    @Override
    protected Integer provideContentViewID() {
        return R.layout.fragment_home;
    }

    @Override
    protected void initView(View rootView) {
        initFragments();
        initTopbar();

        // The avatar is loaded only when UserManager has a user; later changes come through
        // onIconUpdate.
        if(UserManager.getInstance().getUser() != null)
            ImageLoader.getInstance().displayImage(UserManager.getInstance().getUser().getIcon().getThumbnail(), mTopBar.getAvatarView());
    }

    private void initFragments() {
        // The order is fixed: random is page 0 and meet is page 1. onPageScrolled, the tab titles
        // and homeRandomScroll2Top all depend on these indices, and the casts require the
        // factory's results to be Fragments.
        mRandomFragment = HomeFragmentFactory.getInstance().newInstance(HomeFragmentFactory.HomeFragmentType.Random);
        mMeetFragment = HomeFragmentFactory.getInstance().newInstance(HomeFragmentFactory.HomeFragmentType.Meet);

        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add((Fragment) mRandomFragment);
        fragmentList.add((Fragment) mMeetFragment);

        SimplePagerAdapter pagerAdapter = new SimplePagerAdapter(getChildFragmentManager(), fragmentList);
        mVpContent.setAdapter(pagerAdapter);
    }

    private void initTopbar() {
        List<String> titleList = new ArrayList<>();
        titleList.add("随缘");
        titleList.add("遇见");

        mVpContent.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // position is the leftmost visible page. When dragging from page 0 to 1 it stays
                // 0, so the button stays visible until page 1 settles. Then it is hidden and the
                // popup closed. When dragging back, position becomes 0 at once and the button
                // shows again.
                if(position == 1){
                    mTopBar.setRightOneBtnVisibility(View.INVISIBLE);
                    hideFilter();
                } else {
                    mTopBar.setRightOneBtnVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Titles are given in the same order as fragmentList, so the first tab matches the random
        // page.
        mTopBar.setTitleAndViewPager(mVpContent, titleList);
        mTopBar.setOnButtonClickListener(this);
        mTopBar.setRightOneBtnDrawableRes(R.mipmap.nav_filler_nor);
        mTopBar.setRightOneBtnVisibility(View.VISIBLE);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Empties the factory's cache so later newInstance calls create new pages instead of
        // returning the ones created here.
        HomeFragmentFactory.getInstance().clearFragments();
    }

    @Override
    public void onRightOneBtnClick(View v) {
        showFilter();
    }

    @Override
    public void onAvatarClick(View v) {
        hideFilter();
        Activity activity = getActivity();
        if(activity instanceof MainActivity) {
            ((MainActivity)activity).openDrawer();
        }
    }

    public void showFilter() {
        // The popup is created once, on the first click, and reused after that. The button shows
        // its selected icon until onDismiss restores the normal one.
        if(mFilterPopWindow == null)
            mFilterPopWindow = new FilterPopWindow(getActivity(), this);
        mFilterPopWindow.show(mTopBar);
        mTopBar.getRightBtn().setImageResource(R.mipmap.nav_filler_sel);
    }

    /**
     * Returns true only if the popup existed and was showing when it was hidden.
     */
    public boolean hideFilter() {
        boolean isShown = false;
        if(mFilterPopWindow != null && mFilterPopWindow.isShowing()) {
            mFilterPopWindow.hide();
            isShown = true;
        }
        return isShown;
    }

    @Override
    public void onConfirm(Integer sex, String school) {//点击筛选popWindow的确定回调
        // filter takes school first and sex second, the reverse of this callback's order.
        HomeRandomViewModel.getInstance().filter(school, sex);
        StatisticsUtils.onEvent(App.getInstance(), "click_filter");
    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onSchoolSelect() {
        Router.start(getActivity(), SearchSchoolActivity.class);
    }

    /**
     * With no thread mode set, EventBus calls this on the posting thread, unlike onIconUpdate,
     * which runs on the main thread.
     */
    @Subscribe
    public void onSearchSchool(SearchSchoolEvent event) {
        mFilterPopWindow.setSchool(event.getSchool());
    }

    @Override
    public void onDismiss() {
        mTopBar.getRightBtn().setImageResource(R.mipmap.nav_filler_nor);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onIconUpdate(UpdateIconEvent event) {
        // An update with an error or without an image leaves the current avatar as it is.
        if(event.getError() == null && event.getImageEntity() != null) {
            ImageLoader.getInstance().displayImage(event.getImageEntity().getThumbnail(), mTopBar.getAvatarView());
        }
    }

    @Override
    public void setTabBadgeValue(String value) {

    }

    @Subscribe
    public void homeRandomScroll2Top(HomeRandomFragment.HomeRandomScrollToTopEvent event) {
        // Scrolls only while the random page (index 0) is showing. The cast holds because the
        // factory's Random type creates a HomeRandomFragment.
        if(mVpContent.getCurrentItem() == 0) {
            ((HomeRandomFragment)mRandomFragment).scrollToTop();
        }
    }
}
