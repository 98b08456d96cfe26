/*
 * ButterKnife binding for the tag screen: on top of the toolbar binding it binds the tag list and
 * the selected strip by id and wires the confirm button to clickOk.
 */
package com.pellador.ulink.view.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellador.ulink.R;

import net.pellador.common.widget.TagLayout;

public class TagSelectActivity_ViewBinding<T extends TagSelectActivity> extends ToolbarActivity_ViewBinding<T> {
  /**
   * Kept so that unbind can detach the click listener set on the confirm button.
   */
  private View sureView;

  @UiThread
  public TagSelectActivity_ViewBinding(final T target, View source) {
    super(target, source);

    target.mRvContent = Utils.findRequiredViewAsType(source, R.id.tag_select_rv_content, "field 'mRvContent'", RecyclerView.class);
    target.mTlSelected = Utils.findRequiredViewAsType(source, R.id.tag_select_tl_selected, "field 'mTlSelected'", TagLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tag_select_btn_sure, "method 'clickOk'");
    sureView = view;
    // DebouncingOnClickListener filters rapid repeated taps before passing a click on to clickOk.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickOk();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRvContent = null;
    target.mTlSelected = null;

    // The listener is removed before the reference is dropped, so the button no longer reaches the
    // activity through it after unbind.
    sureView.setOnClickListener(null);
    sureView = null;

    super.unbind();
  }
}
