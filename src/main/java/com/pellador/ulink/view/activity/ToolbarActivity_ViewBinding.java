/*
 * Base ButterKnife binding for toolbar screens: it binds the toolbar and its title view into the
 * activity, and unbind clears them. Subclasses bind their own views after calling this
 * constructor, and, as @CallSuper marks, they must call this unbind from their own.
 */
package com.pellador.ulink.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pellador.ulink.R;

public class ToolbarActivity_ViewBinding<T extends ToolbarActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ToolbarActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mTvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mToolbar = null;
    target.mTvTitle = null;

    // Clearing target makes the null check at the start of every unbind, here and in subclasses,
    // throw on a second call.
    this.target = null;
  }
}
