/*
 * Binds DateHistoryNowFragment's list and refresh layout by id for ButterKnife and clears both
 * fields on unbind; these views get no click listeners here. The constructor throws if either id
 * is missing under source. Calling unbind a second time throws IllegalStateException because
 * target is then null.
 */
package com.pellador.ulink.view.fragment.date;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.uikit.common.ui.ptr2.PullToRefreshLayout;
import com.pellador.ulink.R;

public class DateHistoryNowFragment_ViewBinding<T extends DateHistoryNowFragment> implements Unbinder {
  protected T target;

  @UiThread
  public DateHistoryNowFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.mRvContent = Utils.findRequiredViewAsType(source, R.id.date_rv_content, "field 'mRvContent'", RecyclerView.class);
    target.mSsrlRefresh = Utils.findRequiredViewAsType(source, R.id.date_ssrl_refresh, "field 'mSsrlRefresh'", PullToRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRvContent = null;
    target.mSsrlRefresh = null;

    this.target = null;
  }
}
