/*
 * Binds ChoseEduSingleActivity's text input and list view to the layout after the toolbar base
 * binding has run, and clears both fields again on unbind.
 */
package com.pellador.ulink.view.activity;

import a.does.not.Exists0;

import android.os.Build;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import butterknife.internal.Utils;

import com.ali.fixHelper;
import com.pellador.ulink.R;

public class ChoseEduSingleActivity_ViewBinding<T extends ChoseEduSingleActivity> extends ToolbarActivity_ViewBinding<T> {
  static {
    fixHelper.fixfunc(new int[]{3625, 1});
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }

  @UiThread
  public ChoseEduSingleActivity_ViewBinding(T target, View source) {
    super(target, source);

    // Both lookups are required, so the layout must contain these ids with these view types; the
    // quoted field name is what ButterKnife's error message reports.
    target.mEdContent = Utils.findRequiredViewAsType(source, R.id.chose_edu_ed_content, "field 'mEdContent'", EditText.class);
    target.mLvData = Utils.findRequiredViewAsType(source, R.id.chose_edu_lv, "field 'mLvData'", ListView.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local before super.unbind() so the fields below can still be
    // cleared through it, whatever the base unbind does to this.target.
    T target = this.target;
    super.unbind();

    target.mEdContent = null;
    target.mLvData = null;
  }
}
