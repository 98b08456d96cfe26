/*
 * Looks up FeedBackActivity's toolbar, edit text, send button and counter in the source view,
 * wires the send button to onClick(), and reverses all of this in unbind(). The parent toolbar
 * binding runs first in the constructor.
 */
package com.pellador.ulink.view.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellador.ulink.R;

public class FeedBackActivity_ViewBinding<T extends FeedBackActivity> extends ToolbarActivity_ViewBinding<T> {
  private View sendView;

  @UiThread
  public FeedBackActivity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mEdContent = Utils.findRequiredViewAsType(source, R.id.feedback_edit_content, "field 'mEdContent'", EditText.class);
    // The send button is stored both as mBtnSend and in sendView; sendView is kept so that
    // unbind() can remove its click listener.
    view = Utils.findRequiredView(source, R.id.feedback_btn_send, "field 'mBtnSend' and method 'onClick'");
    target.mBtnSend = Utils.castView(view, R.id.feedback_btn_send, "field 'mBtnSend'", Button.class);
    sendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.mTvFeedbackSize = Utils.findRequiredViewAsType(source, R.id.tv_feedback_size, "field 'mTvFeedbackSize'", TextView.class);
  }

  @Override
  public void unbind() {
    // Read before super.unbind(), so the fields below can still be nulled afterwards.
    FeedBackActivity target = this.target;
    super.unbind();

    target.toolbar = null;
    target.mEdContent = null;
    target.mBtnSend = null;
    target.mTvFeedbackSize = null;

    // Clearing the listener drops the button's reference to the activity.
    sendView.setOnClickListener(null);
    sendView = null;
  }
}
