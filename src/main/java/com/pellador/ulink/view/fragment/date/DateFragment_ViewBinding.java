/*
 * Binds a DateFragment's views for ButterKnife. The constructor looks up each required view under
 * source by id and stores it in the target's field. It gives four of those views debouncing click
 * listeners that call the target's click methods. The four view2131689871-style fields keep those
 * clickable views so unbind can take their listeners off after nulling the target's fields. Once
 * unbind has run, target is null and a second call throws IllegalStateException.
 */
package com.pellador.ulink.view.fragment.date;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.netease.nim.uikit.common.ui.ptr2.PullToRefreshLayout;
import com.pellador.ulink.R;

import net.pellador.common.widget.MainTopbar;

public class DateFragment_ViewBinding<T extends DateFragment> implements Unbinder {
  protected T target;

  /**
   * Each of these four fields holds one clickable view for unbind to detach later.
   */
  private View view2131689871;

  private View view2131689872;

  private View view2131689869;

  /**
   * banner_delete has no target field, so this is the only reference unbind has to it.
   */
  private View view2131689870;

  @UiThread
  public DateFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused for each view that is both a field and a click target: found once, cast for the
    // field, then kept and given a listener.
    View view;
    target.mTopbar = Utils.findRequiredViewAsType(source, R.id.date_topbar, "field 'mTopbar'", MainTopbar.class);
    target.mRvContent = Utils.findRequiredViewAsType(source, R.id.date_rv_content, "field 'mRvContent'", RecyclerView.class);
    target.mSsrlRefresh = Utils.findRequiredViewAsType(source, R.id.date_ssrl_refresh, "field 'mSsrlRefresh'", PullToRefreshLayout.class);
    // findRequiredView throws when the id is missing under source, and the quoted text names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.date_fl_comment, "field 'mFlComment' and method 'clickCommentCount'");
    target.mFlComment = Utils.castView(view, R.id.date_fl_comment, "field 'mFlComment'", FrameLayout.class);
    view2131689871 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickCommentCount();
      }
    });
    // The comment button and the frame above both call clickCommentCount, so either view leads to
    // the same method.
    view = Utils.findRequiredView(source, R.id.date_btn_comment, "field 'mBtnComment' and method 'clickCommentCount'");
    target.mBtnComment = Utils.castView(view, R.id.date_btn_comment, "field 'mBtnComment'", Button.class);
    view2131689872 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickCommentCount();
      }
    });
    target.mBannerContainer = Utils.findRequiredView(source, R.id.banner_container, "field 'mBannerContainer'");
    view = Utils.findRequiredView(source, R.id.banner_image, "field 'mBannerImage' and method 'clickBannerImage'");
    target.mBannerImage = Utils.castView(view, R.id.banner_image, "field 'mBannerImage'", ImageView.class);
    view2131689869 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBannerImage();
      }
    });
    target.mVInterest = Utils.findRequiredView(source, R.id.v_interest, "field 'mVInterest'");
    view = Utils.findRequiredView(source, R.id.banner_delete, "method 'clickBannerDelete'");
    view2131689870 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBannerDelete();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Read into a local so the null check and the clearing below work on one value.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTopbar = null;
    target.mRvContent = null;
    target.mSsrlRefresh = null;
    target.mFlComment = null;
    target.mBtnComment = null;
    target.mBannerContainer = null;
    target.mBannerImage = null;
    target.mVInterest = null;

    view2131689871.setOnClickListener(null);
    view2131689871 = null;
    view2131689872.setOnClickListener(null);
    view2131689872 = null;
    view2131689869.setOnClickListener(null);
    view2131689869 = null;
    view2131689870.setOnClickListener(null);
    view2131689870 = null;

    this.target = null;
  }
}
