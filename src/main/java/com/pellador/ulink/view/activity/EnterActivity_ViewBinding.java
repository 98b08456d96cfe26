/*
 * Assigns EnterActivity's pager, indicator row and login text from the source view, and sends
 * clicks on the login text to onClick(). This binding implements Unbinder directly, so it owns the
 * target reference itself and clears it at the end of unbind().
 */
package com.pellador.ulink.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellador.ulink.R;

public class EnterActivity_ViewBinding<T extends EnterActivity> implements Unbinder {
  protected T target;

  private View tvLoginView;

  @UiThread
  public EnterActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.vpEnter = Utils.findRequiredViewAsType(source, R.id.vp_enter, "field 'vpEnter'", ViewPager.class);
    target.llIndicator = Utils.findRequiredViewAsType(source, R.id.ll_indicator, "field 'llIndicator'", LinearLayout.class);
    View view;
    // The login view is both a field and a click target, so it is looked up once and kept in
    // tvLoginView for unbind().
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onClick'");
    target.tvLogin = Utils.castView(view, R.id.tv_login, "field 'tvLogin'", TextView.class);
    tvLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call to unbind() throws, because target was set to null at the end of the first
    // one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.vpEnter = null;
    target.llIndicator = null;
    target.tvLogin = null;

    // Removing the listener stops the login text from holding on to the activity after unbinding.
    tvLoginView.setOnClickListener(null);
    tvLoginView = null;

    this.target = null;
  }
}
