/*
 * Hosts two ViewPager pages, one for "in progress" dates and one for "ended" dates, with tabs
 * driven by the top bar. initView builds the pages through the shared DateHistoryFactory before
 * wiring the top bar, so the pager already has its adapter when the top bar receives it. The top
 * bar's avatar slot is shrunk and given a back icon. onDestroy tells the factory to drop its
 * pages.
 */
package com.pellador.ulink.view.activity;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.ali.fixHelper;
import com.pellador.ulink.R;
import com.pellador.ulink.view.adapter.SimplePagerAdapter;
import com.pellador.ulink.view.fragment.date.DateHistoryFactory;
import com.pellador.ulink.view.fragment.other.BaseFragment;
import com.pellador.ulink.viewModel.IBaseViewModel;

import java.util.ArrayList;
import java.util.List;

import net.pellador.common.widget.MainTopbar;

/**
 * <p>描述：活动历史界面
 */
public class DateHistoryActivity extends BaseActivity<IBaseViewModel> implements View.OnClickListener {
  // ================================================ 控件
  @BindView(R.id.home_topbar) MainTopbar mTopbar;
  @BindView(R.id.vp_content) ViewPager mVpContent;

  // ================================================ 变量
  BaseFragment NowFragment, PassFragment;

  // 注册本类 native 方法的实现
  static {
    fixHelper.fixfunc(new int[]{3086, 3087, 3088, 3089, 3090, 3091, 3092, 3093});
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }

  @NonNull @Override protected Integer provideContentViewID() {
    return R.layout.activity_date_history;
  }

  @Override protected void initData(@Nullable Bundle savedInstanceState) {
  }

  @Override protected void initView(@Nullable Bundle savedInstanceState) {
    initFragments();
    initTopbar();
  }

  // ================================================ 自定义方法
  /**
   * 设置头部
   */
  private void initTopbar() {
    // Titles follow page order: index 0 matches NowFragment and index 1 matches PassFragment, in
    // the order initFragments adds them.
    List<String> titleList = new ArrayList<>();
    titleList.add("进行中");
    titleList.add("已结束");
    mTopbar.setTitleAndViewPager(mVpContent, titleList);
    mTopbar.setRightOneBtnDrawableRes(R.mipmap.button_mailbox);
    mTopbar.setRightOneBtnVisibility(View.VISIBLE);
    ChangeAvaterSize();
    // the avatar's place holds the back button; the right one opens the comments kept from before
    mTopbar.getAvatarView().setOnClickListener(new DateHistoryActivity$1(this));
    mTopbar.getRightBtn().setOnClickListener(new DateHistoryActivity$2(this));
  }

  /**
   * 设置Tab
   */
  private void initFragments() {
    // Pages come from the shared factory instead of being constructed here.
    NowFragment = DateHistoryFactory.getInstance().newInstance(DateHistoryFactory.DateHistoryType.Now);
    PassFragment = DateHistoryFactory.getInstance().newInstance(DateHistoryFactory.DateHistoryType.Pass);

    List<Fragment> fragmentList = new ArrayList<>();
    fragmentList.add(NowFragment);
    fragmentList.add(PassFragment);
    // The adapter gets this activity's support fragment manager, so the pages live with this
    // activity.
    mVpContent.setAdapter(new SimplePagerAdapter(getSupportFragmentManager(), fragmentList));
  }

  private void ChangeAvaterSize() {
    ViewGroup.LayoutParams params = mTopbar.getAvatarView().getLayoutParams();
    // Converts 24 dp to pixels: on a screen with density 3 this is 72 px for both width and
    // height.
    params.width = params.height = (int) (24 * getResources().getDisplayMetrics().density);
    mTopbar.getAvatarView().setLayoutParams(params);
    // The back icon replaces the avatar image in the same view.
    mTopbar.getAvatarView().setImageResource(R.drawable.person_btn_back);
  }

  // ================================================ 共有方法
  @Override public native void onClick(View v);

  @Override
  public void onDestroy() {
    super.onDestroy();
    // the pages belong to this screen's fragment manager, so the next one gets new ones
    DateHistoryFactory.getInstance().clearFragments();
  }
}
