/*
 * Main screen: three tab pages from the MainFragmentFactory singleton in a ViewPager, a left
 * drawer holding LeftMenuFragment, and unread badges fed by EventBus count events. initView
 * registers the activity with MainActivityUtil, builds the pages and tabs, opens the intent's page
 * and shows any alert text. It then posts PushManager.initEvents to run later on the pager's
 * queue. Each count handler reads the current total from PushManager and sets a badge on the date
 * or chat page.
 */
package com.pellador.ulink.view.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.GravityCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;

import com.pellador.ulink.R;
import com.pellador.ulink.dal.network.ADNWer;
import com.pellador.ulink.event.DateDeletedAlertEvent;
import com.pellador.ulink.push.event.CommentCountEvent;
import com.pellador.ulink.push.event.DatePostAttendCountEvent;
import com.pellador.ulink.push.event.DateReceiveAttendCountEvent;
import com.pellador.ulink.push.event.SystemCountEvent;
import com.pellador.ulink.util.InfoHelper;
import com.pellador.ulink.util.PushManager;
import com.pellador.ulink.view.adapter.SimplePagerAdapter;
import com.pellador.ulink.view.fragment.IMainFragment;
import com.pellador.ulink.view.fragment.MainFragmentFactory;
import com.pellador.ulink.view.fragment.date.DateFragment;
import com.pellador.ulink.view.fragment.home.HomeFragment;
import com.pellador.ulink.view.fragment.home.HomeRandomFragment;
import com.pellador.ulink.view.fragment.other.LeftMenuFragment;
import com.pellador.ulink.viewModel.IBaseViewModel;

import java.util.ArrayList;
import java.util.List;

import net.pellador.common.util.MainActivityUtil;
import net.pellador.common.util.UIHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Main screen: the Home, Date and Chat tabs, the left drawer menu, and the push count badges.
 */
public class MainActivity extends BaseActivity<IBaseViewModel> {

    /**
     * Intent extra for the first page, POSITION_HOME, POSITION_DATE or POSITION_CHAT; when absent,
     * home opens.
     */
    public static final String KEY_POSITION = "position";
    /**
     * Text of a date alert, shown once the screen is up.
     */
    public static final String KEY_DATE_TEXT = "date_text";

    public static final int POSITION_HOME = 0;
    public static final int POSITION_DATE = 1;
    public static final int POSITION_CHAT = 2;

    /**
     * Tab titles in page order; initTabs labels tab i with entry i.
     */
    private static final String[] TAB_TITLES = {"首页", "活动", "消息"};

    DrawerLayout mDrawerLayout;
    ViewPager mVpContent;
    TabLayout mTabLayout;

    /**
     * Kept after paging so the handlers can set badges. The date and home pages are cast to
     * DateFragment and HomeFragment where those classes' own methods are needed.
     */
    IMainFragment mHomeFragment, mDateFragment, mChatFragment;

    @NonNull
    @Override
    protected Integer provideContentViewID() {
        return R.layout.activity_main;
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        mDrawerLayout = (DrawerLayout) findViewById(R.id.main_dl_drawer);
        mVpContent = (ViewPager) findViewById(R.id.main_vp_content);
        mTabLayout = (TabLayout) findViewById(R.id.main_tl_tab);
        // Lets other code reach this screen through MainActivityUtil; onDestroy sets it back to
        // null.
        MainActivityUtil.setMainActivity(this);

        initFragments();
        initTabs();

        LeftMenuFragment leftMenuFragment = new LeftMenuFragment();
        // No pager shows the menu, so it is marked visible here; BaseFragment loads only then.
        leftMenuFragment.setUserVisibleHint(true);
        getSupportFragmentManager().beginTransaction().replace(R.id.main_fl_menu, leftMenuFragment).commit();

        // Runs after the adapter is set, so the index names a page.
        mVpContent.setCurrentItem(getIntent().getIntExtra(KEY_POSITION, POSITION_HOME));
        // the splash shows it at the next start
        ADNWer.getInstance().loadSplashAD();
        // Null when the intent carries no alert text, which showDateAlert skips.
        showDateAlert(getIntent().getStringExtra(KEY_DATE_TEXT));
        // Posted so the tab fragments have their views when the stored counts arrive.
        mVpContent.post(new Runnable() {
            @Override
            public void run() {
                PushManager.getInstance().initEvents();
            }
        });
    }

    private void initFragments() {
        MainFragmentFactory factory = MainFragmentFactory.getInstance();
        mHomeFragment = factory.newInstance(MainFragmentFactory.MainFragmentType.Home);
        mDateFragment = factory.newInstance(MainFragmentFactory.MainFragmentType.Date);
        mChatFragment = factory.newInstance(MainFragmentFactory.MainFragmentType.Chat);

        // The order gives the positions: 0 Home, 1 Date, 2 Chat.
        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add((Fragment) mHomeFragment);
        fragmentList.add((Fragment) mDateFragment);
        fragmentList.add((Fragment) mChatFragment);
        mVpContent.setAdapter(new SimplePagerAdapter(getSupportFragmentManager(), fragmentList));
        // A limit of size minus one, here 2, keeps all three pages alive from any page, so no
        // page's view is torn down when switching tabs.
        mVpContent.setOffscreenPageLimit(fragmentList.size() - 1);
    }

    private void initTabs() {
        // setupWithViewPager rebuilds the tabs from the adapter, so the titles below are set after
        // it.
        mTabLayout.setupWithViewPager(mVpContent);
        for (int i = 0; i < TAB_TITLES.length; i++) {
            // getTabAt returns null past the tab count, so TAB_TITLES must not outgrow the page
            // list.
            mTabLayout.getTabAt(i).setText(TAB_TITLES[i]);
        }
        // Only reselection acts; selecting or leaving a tab does nothing here.
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // Tapping Home again takes the random cards back to the top.
                if (tab.getPosition() == POSITION_HOME) {
                    EventBus.getDefault().post(new HomeRandomFragment.HomeRandomScrollToTopEvent());
                }
            }
        });
    }

    public void openDrawer() {
        mDrawerLayout.openDrawer(GravityCompat.START);
    }

    public void closeDrawer() {
        mDrawerLayout.closeDrawer(GravityCompat.START);
    }

    private void showDateAlert(String text) {
        // Null text, from the intent or from a deletion event, shows nothing.
        if (text != null) {
            UIHelper.getInstance().showMessage(this, "活动提醒", true, text, null);
        }
    }

    /**
     * The date page's attend badge shows the sum of both attend counts, for example 2 posted and 3
     * received give 5. InfoHelper.formatUnreadCount turns that sum into the badge text.
     */
    private void updateAttendBadge() {
        PushManager pushManager = PushManager.getInstance();
        ((DateFragment) mDateFragment).setAttendBadgeValue(InfoHelper.formatUnreadCount(
                pushManager.getPostAttendDateCount() + pushManager.getReceiveAttendDateCount()));
    }

    /**
     * Each handler ignores the event's payload and reads the current total from PushManager, so
     * the badge shows whatever count it holds at delivery.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCommentCount(CommentCountEvent event) {
        // Comments go to the date page's tab badge.
        mDateFragment.setTabBadgeValue(InfoHelper.formatUnreadCount(PushManager.getInstance().getCommentCount()));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSystemCount(SystemCountEvent event) {
        // System messages go to the chat page's tab badge.
        mChatFragment.setTabBadgeValue(InfoHelper.formatUnreadCount(PushManager.getInstance().getSystemCount()));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPostAttendCount(DatePostAttendCountEvent event) {
        // Either attend event recomputes the one combined badge.
        updateAttendBadge();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveAttendCount(DateReceiveAttendCountEvent event) {
        updateAttendBadge();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDateDeleted(DateDeletedAlertEvent event) {
        showDateAlert(event.getMessage());
    }

    /**
     * Back closes the drawer first, then the home filter, and only then leaves.
     */
    @Override
    public void onBackPressed() {
        // A true from hideFilter consumes the press; only false lets the default back run.
        if (mDrawerLayout.isDrawerOpen(GravityCompat.START)) {
            closeDrawer();
        } else if (!((HomeFragment) mHomeFragment).hideFilter()) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // Cleared before super, so MainActivityUtil no longer hands out this screen once it is
        // being destroyed.
        MainActivityUtil.setMainActivity(null);
        // Afterwards the factory holds no pages of this destroyed screen.
        MainFragmentFactory.getInstance().clearFragments();
        super.onDestroy();
    }
}
