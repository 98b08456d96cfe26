/*
 * Looks up the report screen's five check boxes and commit button in the inflated view and stores
 * them on the activity, after the base toolbar binding runs. Every lookup is required, so a layout
 * that lacks one of these ids, or holds a different view type under it, fails at bind time with
 * the field named. unbind clears all six fields after the base unbind; no listeners are set, so
 * none need removing.
 */
package com.pellador.ulink.view.activity;

import a.does.not.Exists0;

import android.os.Build;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;

import butterknife.internal.Utils;

import com.ali.fixHelper;
import com.pellador.ulink.R;

public class ReportActivity_ViewBinding<T extends ReportActivity> extends ToolbarActivity_ViewBinding<T> {
  static {
    fixHelper.fixfunc(new int[]{7602, 1});
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }

  @UiThread
  public ReportActivity_ViewBinding(T target, View source) {
    super(target, source);
    target.mCbSexy = Utils.findRequiredViewAsType(source, R.id.report_cb_sexy, "field 'mCbSexy'", CheckBox.class);
    target.mCbAdvert = Utils.findRequiredViewAsType(source, R.id.report_cb_advert, "field 'mCbAdvert'",
        CheckBox.class);
    target.mCbSensitive = Utils.findRequiredViewAsType(source, R.id.report_cb_sensitive, "field 'mCbSensitive'",
        CheckBox.class);
    target.mCbFish = Utils.findRequiredViewAsType(source, R.id.report_cb_fish, "field 'mCbFish'", CheckBox.class);
    target.mCbVirtual = Utils.findRequiredViewAsType(source, R.id.report_cb_virtual, "field 'mCbVirtual'",
        CheckBox.class);
    target.mBtnCommit = Utils.findRequiredViewAsType(source, R.id.btn_commit, "field 'mBtnCommit'", Button.class);
  }

  @Override
  public void unbind() {
    // Saved before super.unbind so the six fields can still be nulled on it.
    T target = this.target;
    super.unbind();

    target.mCbSexy = null;
    target.mCbAdvert = null;
    target.mCbSensitive = null;
    target.mCbFish = null;
    target.mCbVirtual = null;
    target.mBtnCommit = null;
  }
}
