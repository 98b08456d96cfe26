package com.pellador.ulink.view.activity;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;

import com.ali.fixHelper;
import com.pellador.ulink.R;
import com.pellador.ulink.view.fragment.other.BaseFragment;
import com.pellador.ulink.viewModel.IBaseViewModel;

import net.pellador.common.widget.MainTopbar;

/**
 * <p>描述：活动历史界面
 */
public class DateHistoryActivity extends BaseActivity<IBaseViewModel> implements View.OnClickListener {
  // ================================================ 控件
  @BindView(R.id.home_topbar) MainTopbar mTopbar;
  /**
   * Filled by DateHistoryActivity_ViewBinding. Both ids must exist in the layout, or binding
   * throws.
   */
  @BindView(R.id.vp_content) ViewPager mVpContent;

  // ================================================ 变量
  BaseFragment NowFragment, PassFragment;

  // 注册本类 native 方法的实现
  static {
    // Runs once when the class loads, before any instance method can be called.
    fixHelper.fixfunc(new int[]{3086, 3087, 3088, 3089, 3090, 3091, 3092, 3093});
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }

  /**
   * Supplies the layout that is inflated for this screen.
   */
  @NonNull @Override protected native Integer provideContentViewID();

  @Override protected native void initData(@Nullable Bundle savedInstanceState);

  @Override protected native void initView(@Nullable Bundle savedInstanceState);

  // ================================================ 自定义方法
  /**
   * 设置头部
   */
  private native void initTopbar();

  /**
   * 设置Tab
   */
  private native void initFragments();

  private native void ChangeAvaterSize();

  // ================================================ 共有方法
  @Override public native void onClick(View v);

  @Override
  public native void onDestroy();
}
