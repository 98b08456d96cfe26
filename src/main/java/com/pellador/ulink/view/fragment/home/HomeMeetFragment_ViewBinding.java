/*
 * ButterKnife binding for HomeMeetFragment. The constructor looks up each annotated view in source
 * by id and casts it to the field's type. The description strings name the field in the error
 * raised when a view is missing or of the wrong type. It also wires ll_change to target.onClick
 * through a debouncing listener. unbind reverses all of this and may run only once.
 */
package com.pellador.ulink.view.fragment.home;

import a.does.not.Exists0;

import android.os.Build;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ali.fixHelper;
import com.netease.nim.uikit.common.ui.ptr2.LoadingView;
import com.netease.nim.uikit.common.ui.ptr2.PullToRefreshLayout;
import com.pellador.ulink.R;

public class HomeMeetFragment_ViewBinding<T extends HomeMeetFragment> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can detach the click listener after the target's own field is cleared.
   */
  private View llChangeView;

  static {
    fixHelper.fixfunc(new int[]{2963, 1});
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }

  @UiThread
  public HomeMeetFragment_ViewBinding(final T target, View source) {
    this.target = target;

    target.mRvNearPeople = Utils.findRequiredViewAsType(source, R.id.rv_near_people, "field 'mRvNearPeople'", RecyclerView.class);
    target.mRvPopularPeople = Utils.findRequiredViewAsType(source, R.id.rv_popular_people, "field 'mRvPopularPeople'", RecyclerView.class);
    target.mIvRefresh = Utils.findRequiredViewAsType(source, R.id.iv_refresh, "field 'mIvRefresh'", ImageView.class);
    target.mPtrlRoot = Utils.findRequiredViewAsType(source, R.id.ptrl_root, "field 'mPtrlRoot'", PullToRefreshLayout.class);
    target.mRlLoading = Utils.findRequiredViewAsType(source, R.id.rl_loading, "field 'mRlLoading'", LoadingView.class);
    target.mLlNoLocation = Utils.findRequiredViewAsType(source, R.id.ll_no_location, "field 'mLlNoLocation'", LinearLayout.class);
    View view;
    // ll_change is fetched once and then cast separately, because the same view is needed both for
    // the field and for the click listener.
    view = Utils.findRequiredView(source, R.id.ll_change, "field 'mLlChange' and method 'onClick'");
    target.mLlChange = Utils.castView(view, R.id.ll_change, "field 'mLlChange'", LinearLayout.class);
    llChangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.mTvNoNearPeopelData = Utils.findRequiredViewAsType(source, R.id.tv_no_near_people_data, "field 'mTvNoNearPeopelData'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRvNearPeople = null;
    target.mRvPopularPeople = null;
    target.mIvRefresh = null;
    target.mPtrlRoot = null;
    target.mRlLoading = null;
    target.mLlNoLocation = null;
    target.mLlChange = null;
    target.mTvNoNearPeopelData = null;

    llChangeView.setOnClickListener(null);
    llChangeView = null;

    // Cleared last, so the null check above catches any later call.
    this.target = null;
  }
}
