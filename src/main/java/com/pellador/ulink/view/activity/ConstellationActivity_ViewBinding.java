/*
 * Binds ConstellationActivity's RecyclerView after the toolbar base binding and clears it on
 * unbind.
 */
package com.pellador.ulink.view.activity;

import a.does.not.Exists0;

import android.os.Build;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.ali.fixHelper;
import com.pellador.ulink.R;

public class ConstellationActivity_ViewBinding<T extends ConstellationActivity> extends ToolbarActivity_ViewBinding<T> {
  static {
    fixHelper.fixfunc(new int[]{2841, 1});
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }

  @UiThread
  public ConstellationActivity_ViewBinding(T target, View source) {
    super(target, source);

    // A required lookup, so a layout lacking this id as a RecyclerView fails here, before
    // initViews sets a layout manager on it.
    target.mRvContent = Utils.findRequiredViewAsType(source, R.id.constellation_content, "field 'mRvContent'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // The target is held locally before super.unbind() so mRvContent can still be cleared
    // afterwards.
    T target = this.target;
    super.unbind();

    target.mRvContent = null;
  }
}
