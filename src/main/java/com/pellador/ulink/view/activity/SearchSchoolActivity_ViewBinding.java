/*
 * Binds the search field, search icon and school list of SearchSchoolActivity to the inflated view
 * after the base toolbar binding, failing at bind time if any required id is missing or holds
 * another type. unbind nulls the three fields once the base unbind has run. No click handlers are
 * wired here, so mIvSearch gets no listener from this class.
 */
package com.pellador.ulink.view.activity;

import a.does.not.Exists0;

import android.os.Build;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.internal.Utils;

import com.ali.fixHelper;
import com.pellador.ulink.R;

public class SearchSchoolActivity_ViewBinding<T extends SearchSchoolActivity> extends ToolbarActivity_ViewBinding<T> {
  static {
    fixHelper.fixfunc(new int[]{8969, 1});
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }

  @UiThread
  public SearchSchoolActivity_ViewBinding(T target, View source) {
    super(target, source);
    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", EditText.class);
    target.mIvSearch = Utils.findRequiredViewAsType(source, R.id.img_search, "field 'mIvSearch'", ImageView.class);
    target.mRvContent = Utils.findRequiredViewAsType(source, R.id.rv_school, "field 'mRvContent'",
        RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    super.unbind();

    target.mEtSearch = null;
    target.mIvSearch = null;
    target.mRvContent = null;
  }
}
