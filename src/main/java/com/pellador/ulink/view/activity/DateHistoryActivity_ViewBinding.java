/*
 * Binds the history screen's top bar and ViewPager from the layout and clears them on unbind. It
 * implements Unbinder directly instead of extending another binding. unbind nulls the stored
 * target after clearing the fields, so a second call finds null and throws.
 */
package com.pellador.ulink.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pellador.ulink.R;

import net.pellador.common.widget.MainTopbar;

public class DateHistoryActivity_ViewBinding<T extends DateHistoryActivity> implements Unbinder {
  protected T target;

  @UiThread
  public DateHistoryActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mTopbar = Utils.findRequiredViewAsType(source, R.id.home_topbar, "field 'mTopbar'", MainTopbar.class);
    target.mVpContent = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'mVpContent'", ViewPager.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind fails fast here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTopbar = null;
    target.mVpContent = null;

    // Releasing the activity reference is what makes the check above fire on any later call.
    this.target = null;
  }
}
