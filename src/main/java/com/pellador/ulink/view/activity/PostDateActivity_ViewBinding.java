/*
 * Binds PostDateActivity's fields to views under the given root and routes taps on the time and
 * place rows to clickTime and clickPlace. The constructor runs the parent binding, then looks up
 * each id as a required view cast to the field's type. The two click views are kept in fields so
 * unbind can detach their listeners. unbind clears the fields and listeners and then calls the
 * parent, and it throws once target has been cleared.
 */
package com.pellador.ulink.view.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellador.ulink.R;

public class PostDateActivity_ViewBinding<T extends PostDateActivity> extends ToolbarActivity_ViewBinding<T> {
  private View view2131689716;

  private View view2131689718;

  @UiThread
  public PostDateActivity_ViewBinding(final T target, View source) {
    super(target, source);

    target.mEtTitle = Utils.findRequiredViewAsType(source, R.id.post_date_et_title, "field 'mEtTitle'", EditText.class);
    target.mTvTitleCount = Utils.findRequiredViewAsType(source, R.id.post_date_tv_title_count, "field 'mTvTitleCount'", TextView.class);
    target.mEtPlace = Utils.findRequiredViewAsType(source, R.id.post_date_et_place, "field 'mEtPlace'", EditText.class);
    target.mEtContent = Utils.findRequiredViewAsType(source, R.id.post_date_et_content, "field 'mEtContent'", EditText.class);
    target.mTvContentCount = Utils.findRequiredViewAsType(source, R.id.post_date_tv_content_count, "field 'mTvContentCount'", TextView.class);
    target.mTvPlace = Utils.findRequiredViewAsType(source, R.id.post_date_tv_place, "field 'mTvPlace'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.post_date_tv_time, "field 'mTvTime'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.post_date_ll_time, "method 'clickTime'");
    view2131689716 = view;
    // DebouncingOnClickListener drops a tap that arrives while an earlier one is still being
    // handled, so a quick double tap does not open two pickers or two map screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickTime();
      }
    });
    view = Utils.findRequiredView(source, R.id.post_date_ll_place, "method 'clickPlace'");
    view2131689718 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickPlace();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mEtTitle = null;
    target.mTvTitleCount = null;
    target.mEtPlace = null;
    target.mEtContent = null;
    target.mTvContentCount = null;
    target.mTvPlace = null;
    target.mTvTime = null;

    view2131689716.setOnClickListener(null);
    view2131689716 = null;
    view2131689718.setOnClickListener(null);
    view2131689718 = null;

    super.unbind();
  }
}
