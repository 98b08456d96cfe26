package com.pellador.ulink.view.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.netease.nim.uikit.common.ui.ptr2.PullToRefreshLayout;
import com.pellador.ulink.R;

public class SystemMessageActivity_ViewBinding<T extends SystemMessageActivity> extends ToolbarActivity_ViewBinding<T> {
  @UiThread
  public SystemMessageActivity_ViewBinding(T target, View source) {
    super(target, source);

    target.mRvContent = Utils.findRequiredViewAsType(source, R.id.system_message_content, "field 'mRvContent'", RecyclerView.class);
    target.mSsrl = Utils.findRequiredViewAsType(source, R.id.system_message_ssrl, "field 'mSsrl'", PullToRefreshLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // this.target is nulled by the parent's unbind, so a second call fails here before touching
    // any field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRvContent = null;
    target.mSsrl = null;

    super.unbind();
  }
}
