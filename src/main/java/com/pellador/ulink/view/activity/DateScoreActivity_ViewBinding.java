/*
 * Sets DateScoreActivity's bound fields from views in the given source view and sends clicks on
 * the finish button to onClick(), then undoes both in unbind(). The parent toolbar binding runs
 * first, and each lookup requires its view to exist in the layout.
 */
package com.pellador.ulink.view.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.netease.nim.uikit.common.ui.ptr2.PullToRefreshLayout;
import com.pellador.ulink.R;

public class DateScoreActivity_ViewBinding<T extends DateScoreActivity> extends ToolbarActivity_ViewBinding<T> {
  private View btnRatingFinishView;

  @UiThread
  public DateScoreActivity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    view = Utils.findRequiredView(source, R.id.btn_rating_finish, "field 'mBtnRatingFinish' and method 'onClick'");
    target.mBtnRatingFinish = Utils.castView(view, R.id.btn_rating_finish, "field 'mBtnRatingFinish'", Button.class);
    btnRatingFinishView = view;
    // The debouncing listener drops a quick repeated tap, so a double tap does not reach onClick
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.mRvContent = Utils.findRequiredViewAsType(source, R.id.date_rv_content, "field 'mRvContent'", RecyclerView.class);
    target.mSsrlRefresh = Utils.findRequiredViewAsType(source, R.id.date_ssrl_refresh, "field 'mSsrlRefresh'", PullToRefreshLayout.class);
  }

  @Override
  public void unbind() {
    // target is read before super.unbind(), so the fields below can still be nulled even if the
    // parent binding clears its own reference.
    DateScoreActivity target = this.target;
    super.unbind();

    target.mBtnRatingFinish = null;
    target.mRvContent = null;
    target.mSsrlRefresh = null;

    // Removing the listener keeps the button from holding on to the activity after unbinding.
    btnRatingFinishView.setOnClickListener(null);
    btnRatingFinishView = null;
  }
}
