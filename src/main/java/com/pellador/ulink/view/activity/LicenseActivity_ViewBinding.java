/*
 * Routes clicks on the license_sure view to LicenseActivity.sure() and removes that listener in
 * unbind(). No fields are assigned, because the activity binds only a method.
 */
package com.pellador.ulink.view.activity;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellador.ulink.R;

public class LicenseActivity_ViewBinding<T extends LicenseActivity> extends ToolbarActivity_ViewBinding<T> {
  private View sureView;

  @UiThread
  public LicenseActivity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    // findRequiredView fails if the layout has no license_sure view, so the layout and the
    // @OnClick id must match.
    view = Utils.findRequiredView(source, R.id.license_sure, "method 'sure'");
    sureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sure();
      }
    });
  }

  @Override
  public void unbind() {
    super.unbind();

    sureView.setOnClickListener(null);
    sureView = null;
  }
}
