/*
 * Binds the preview screen's six views for ButterKnife, checking each view's type, and sends
 * clicks on the done view to clickDone through a debouncing listener. unbind nulls the fields,
 * detaches the listener and then clears target, so a second unbind throws IllegalStateException
 * instead of touching released views.
 */
package com.pellador.ulink.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellador.ulink.R;

public class AvatarPreviewActivity_ViewBinding<T extends AvatarPreviewActivity> implements Unbinder {
  protected T target;

  private View doneView;

  @UiThread
  public AvatarPreviewActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, when the id is missing from the layout or
    // the view has another type, so the layout and the field types must agree.
    target.iv_background = Utils.findRequiredViewAsType(source,
      R.id.iv_background, "field 'iv_background'", ImageView.class);
    target.iv_photo = Utils.findRequiredViewAsType(source,
      R.id.iv_photo, "field 'iv_photo'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source,
      R.id.tv_name, "field 'tv_name'", TextView.class);
    target.iv_sex = Utils.findRequiredViewAsType(source,
      R.id.iv_sex, "field 'iv_sex'", ImageView.class);
    target.tv_school = Utils.findRequiredViewAsType(source,
      R.id.tv_school, "field 'tv_school'", TextView.class);
    target.tv_major = Utils.findRequiredViewAsType(source,
      R.id.tv_major, "field 'tv_major'", TextView.class);
    doneView = Utils.findRequiredView(source, R.id.iv_done,
      "method 'clickDone'");
    doneView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickDone();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iv_background = null;
    target.iv_photo = null;
    target.tv_name = null;
    target.iv_sex = null;
    target.tv_school = null;
    target.tv_major = null;
    // The listener captures target, so it is detached before the field is dropped and the view no
    // longer refers to the activity after unbind.
    doneView.setOnClickListener(null);
    doneView = null;

    this.target = null;
  }
}
