/*
 * Binds AvatarActivity's photo, back and change-avatar views for ButterKnife; click handlers are
 * set by the activity in initView, not here. unbind clears the three fields and nulls target last,
 * so a second call throws IllegalStateException.
 */
package com.pellador.ulink.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.finalteam.galleryfinal.widget.zoonview.PhotoView;

import com.pellador.ulink.R;

public class AvatarActivity_ViewBinding<T extends AvatarActivity> implements Unbinder {
  protected T target;

  @UiThread
  public AvatarActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mPvAvatar = Utils.findRequiredViewAsType(source,
      R.id.avatar_pv_avatar, "field 'mPvAvatar'", PhotoView.class);
    target.mIvBack = Utils.findRequiredView(source, R.id.avatar_iv_back, "field 'mIvBack'");
    target.mBtnAvatar = Utils.findRequiredView(source, R.id.avatar_btn_avatar, "field 'mBtnAvatar'");
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mPvAvatar = null;
    target.mIvBack = null;
    target.mBtnAvatar = null;

    this.target = null;
  }
}
