/*
 * Binds AboutActivity's views for ButterKnife on top of the toolbar bindings: it finds the version
 * TextView and sends clicks on the update and license views to clickUpdate and clickLicense.
 * unbind copies target to a local before super.unbind, so the fields can still be cleared after
 * the base class runs.
 */
package com.pellador.ulink.view.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellador.ulink.R;

public class AboutActivity_ViewBinding<T extends AboutActivity> extends ToolbarActivity_ViewBinding<T> {
  private View updateView;
  private View licenseView;

  @UiThread
  public AboutActivity_ViewBinding(final T target, View source) {
    super(target, source);

    target.mTvVersion = Utils.findRequiredViewAsType(source,
      R.id.about_tv_version, "field 'mTvVersion'", TextView.class);
    updateView = Utils.findRequiredView(source, R.id.about_tv_update, "method 'clickUpdate'");
    // A debouncing listener ignores a click that follows another too closely, so a double tap
    // starts only one version check.
    updateView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickUpdate();
      }
    });
    licenseView = Utils.findRequiredView(source, R.id.tv_license, "method 'clickLicense'");
    licenseView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickLicense();
      }
    });
  }

  @Override
  public void unbind() {
    AboutActivity target = (AboutActivity) this.target;
    super.unbind();

    target.mTvVersion = null;
    updateView.setOnClickListener(null);
    updateView = null;
    licenseView.setOnClickListener(null);
    licenseView = null;
  }
}
