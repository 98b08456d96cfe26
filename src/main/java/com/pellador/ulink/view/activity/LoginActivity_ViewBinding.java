/*
 * Binds LoginActivity's views from a root view: each required view is looked up by ID, cast into
 * the activity's field, and wired so that clicks and phone text changes call the activity's
 * handler methods. The views that carry listeners, and the phone text watcher, are kept in fields
 * so that unbind can detach them, null the activity's fields and clear target; calling unbind a
 * second time throws.
 */
package com.pellador.ulink.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellador.ulink.R;

import net.pellador.common.widget.ScaleEditText;

public class LoginActivity_ViewBinding<T extends LoginActivity> implements Unbinder {
  protected T target;

  private View viewEdPhone;
  private TextWatcher edPhoneTextWatcher;
  private View viewBtnGetCode;
  private View viewLicense;
  private View viewLicenseText;

  @UiThread
  public LoginActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mIvLogo = Utils.findRequiredViewAsType(source, R.id.login_iv_logo, "field 'mIvLogo'", ImageView.class);
    // A single lookup serves the field, the click handler and the text handler, and the
    // description string names all three if the view is missing.
    view = Utils.findRequiredView(source, R.id.login_ed_phone, "field 'mEdPhone', method 'clickEdPhone', and method 'onPhoneChange'");
    target.mEdPhone = Utils.castView(view, R.id.login_ed_phone, "field 'mEdPhone'", ScaleEditText.class);
    viewEdPhone = view;
    // Clicks go through ButterKnife's debouncing listener, which calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEdPhone();
      }
    });
    // Only onTextChanged is forwarded, and the watcher is kept so that unbind can remove this
    // exact instance.
    edPhoneTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onPhoneChange(p0, p1, p2, p3);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(edPhoneTextWatcher);
    // The code field gets no listeners here; the activity attaches its own watcher in initView.
    target.mEdCode = Utils.findRequiredViewAsType(source, R.id.login_ed_code, "field 'mEdCode'", ScaleEditText.class);
    view = Utils.findRequiredView(source, R.id.login_btn_get_code, "field 'mBtnGetCode' and method 'clickBtnGetCode'");
    target.mBtnGetCode = Utils.castView(view, R.id.login_btn_get_code, "field 'mBtnGetCode'", Button.class);
    viewBtnGetCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBtnGetCode();
      }
    });
    // The licence text and textView2 both route to the same clickLicense handler.
    view = Utils.findRequiredView(source, R.id.login_tv_license, "method 'clickLicense'");
    viewLicense = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickLicense();
      }
    });
    view = Utils.findRequiredView(source, R.id.textView2, "method 'clickLicense'");
    viewLicenseText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickLicense();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target doubles as the bound flag, so a repeated unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mIvLogo = null;
    target.mEdPhone = null;
    target.mEdCode = null;
    target.mBtnGetCode = null;

    // Detaching the listeners stops the views from holding references back to the activity after
    // unbinding.
    viewEdPhone.setOnClickListener(null);
    ((TextView) viewEdPhone).removeTextChangedListener(edPhoneTextWatcher);
    edPhoneTextWatcher = null;
    viewEdPhone = null;
    viewBtnGetCode.setOnClickListener(null);
    viewBtnGetCode = null;
    viewLicense.setOnClickListener(null);
    viewLicense = null;
    viewLicenseText.setOnClickListener(null);
    viewLicenseText = null;

    // Clearing target arms the guard for any later unbind call.
    this.target = null;
  }
}
