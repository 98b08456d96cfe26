/*
 * Shows date invites on two ViewPager pages with tabs: received at position 0 and sent at 1, both
 * made by the DateFragmentFactory singleton. initViews builds the page list in position order,
 * binds the tabs, relabels them and opens the page named in the intent. onDestroy clears the
 * factory's fragments before the base teardown.
 */
package com.pellador.ulink.view.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import com.pellador.ulink.R;
import com.pellador.ulink.view.adapter.SimplePagerAdapter;
import com.pellador.ulink.view.fragment.date.DateFragmentFactory;
import com.pellador.ulink.viewModel.IBaseViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Date invites: the received ones and the sent ones, each on its own page.
 */
public class DateActivity extends ToolbarActivity<IBaseViewModel> {

    /**
     * Intent extra naming the page to open first, POSITION_RECEIVE or POSITION_POST.
     */
    public static final String KEY_POSITION = "position";
    public static final int POSITION_RECEIVE = 0;
    public static final int POSITION_POST = 1;

    private static final String[] TAB_TITLES = {"收到的赴约", "发出的赴约"};

    @NonNull
    @Override
    protected Integer provideContentViewID() {
        return R.layout.activity_date;
    }

    @Override
    protected String provideTitle() {
        return "赴约";
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
    }

    @Override
    protected void initViews(@Nullable Bundle savedInstanceState) {
        ViewPager vpContent = (ViewPager) findViewById(R.id.date_vp_content);
        TabLayout tabLayout = (TabLayout) findViewById(R.id.date_tl_tab);
        // The order gives the positions: 0 received, 1 sent.
        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add((Fragment) DateFragmentFactory.getInstance().newInstance(DateFragmentFactory.DateFragmentType.Receive));
        fragmentList.add((Fragment) DateFragmentFactory.getInstance().newInstance(DateFragmentFactory.DateFragmentType.Post));
        vpContent.setAdapter(new SimplePagerAdapter(getSupportFragmentManager(), fragmentList));
        // setupWithViewPager rebuilds the tabs from the adapter, so the titles must be set after
        // it or they would be replaced.
        tabLayout.setupWithViewPager(vpContent);
        for (int i = 0; i < TAB_TITLES.length; i++) {
            // getTabAt returns null past the tab count, so TAB_TITLES must not be longer than the
            // page list.
            tabLayout.getTabAt(i).setText(TAB_TITLES[i]);
        }
        // With no extra, the received page, 0, opens.
        vpContent.setCurrentItem(getIntent().getIntExtra(KEY_POSITION, POSITION_RECEIVE));
    }

    @Override
    protected void onDestroy() {
        // The pages belong to this screen's fragment manager, so the next one gets new ones.
        DateFragmentFactory.getInstance().clearFragments();
        super.onDestroy();
    }
}
