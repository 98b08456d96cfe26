/*
 * Binds ReceiveRatingActivity's view fields to the inflated layout and wires the rate button's
 * clicks to target.onClick through a debouncing listener. The constructor looks up each required
 * id and fails if one is missing or has the wrong type. unbind runs the base unbind, then nulls
 * the four fields, detaches the button listener and drops this binding's own reference to the
 * button.
 */
package com.pellador.ulink.view.activity;

import a.does.not.Exists0;

import android.os.Build;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ali.fixHelper;
import com.netease.nim.uikit.common.ui.ptr2.PullToRefreshLayout;
import com.pellador.ulink.R;

public class ReceiveRatingActivity_ViewBinding<T extends ReceiveRatingActivity> extends ToolbarActivity_ViewBinding<T> {
	/**
	 * Kept only so unbind can remove the click listener set in the constructor.
	 */
	private View btnRatingItView;
	
  static {
    fixHelper.fixfunc(new int[]{7484, 1});
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }

  @UiThread
  public ReceiveRatingActivity_ViewBinding(final T target, View source) {
    super(target, source);
    // One lookup serves both the field and the click method, which is why the description names
    // both.
    View view = Utils.findRequiredView(source, R.id.btn_rating_it, "field 'mBtnRatingIt' and method 'onClick'");
    target.mBtnRatingIt = Utils.castView(view, R.id.btn_rating_it, "field 'mBtnRatingIt'", Button.class);
    btnRatingItView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      static {
        fixHelper.fixfunc(new int[]{7667, 1});
        if (Build.VERSION.SDK_INT <= 0) {
          Exists0.class.toString();
        }
      }

      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.mFLRatingIt = Utils.findRequiredViewAsType(source, R.id.fl_rating_it, "field 'mFLRatingIt'",
        FrameLayout.class);
    target.mRvContent = Utils.findRequiredViewAsType(source, R.id.date_rv_content, "field 'mRvContent'",
        RecyclerView.class);
    target.mSsrlRefresh = Utils.findRequiredViewAsType(source, R.id.date_ssrl_refresh, "field 'mSsrlRefresh'",
        PullToRefreshLayout.class);
  }

  @Override
  public void unbind() {
    // Copied to a local before super.unbind so the fields below can still be cleared on it
    // afterwards.
    T target = this.target;
    super.unbind();

    target.mFLRatingIt = null;
    target.mBtnRatingIt = null;
    target.mRvContent = null;
    target.mSsrlRefresh = null;

    btnRatingItView.setOnClickListener(null);
    btnRatingItView = null;
  }
}
