/*
 * Collects feedback text, sends it through FeedBackViewModel and reacts to the FeedBackEvent that
 * reports the result. While the user types, onTextChanged rewrites a counter that shows the
 * current length out of 100. The send button passes the trimmed text to feedBack(). The later
 * event either reports the error, or confirms, clears the field and closes the screen.
 */
package com.pellador.ulink.view.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import august1996.top.corelib.ui.ToastMgr;

import butterknife.BindView;
import butterknife.OnClick;

import com.pellador.ulink.R;
import com.pellador.ulink.event.FeedBackEvent;
import com.pellador.ulink.viewModel.FeedBackViewModel;

import org.greenrobot.eventbus.Subscribe;

public class FeedBackActivity extends ToolbarActivity<FeedBackViewModel> implements TextWatcher {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.feedback_edit_content)
    EditText mEdContent;
    @BindView(R.id.feedback_btn_send)
    Button mBtnSend;
    @BindView(R.id.tv_feedback_size)
    TextView mTvFeedbackSize;

    @Override
    protected String provideTitle() {
        return "意见反馈";
    }

    @Override
    protected void initToolbar(@Nullable Bundle savedInstanceState) {

    }

    @Override
    protected FeedBackViewModel provideViewModel() {
        return new FeedBackViewModel();
    }

    @Override
    protected void initViews(@Nullable Bundle savedInstanceState) {
        // The activity acts as its own TextWatcher; of its three callbacks, only onTextChanged
        // does any work.
        mEdContent.addTextChangedListener(this);
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {

    }

    @Override
    @NonNull
    protected Integer provideContentViewID() {
        return R.layout.activity_feed_back;
    }

    @Subscribe
    public void onFeedBack(FeedBackEvent event) {
        // A failure is wrapped in a Throwable that carries the event's message, so ToastMgr's
        // error handler can show it.
        if (!event.isSuccess()) {
            ToastMgr.getInstance().errorHandler(new Throwable(event.getMessage()));
        } else {
            ToastMgr.getInstance().showShort("发送成功");
            mEdContent.setText("");
            finish();
        }
    }

    @OnClick(R.id.feedback_btn_send)
    public void onClick() {
        // Leading and trailing spaces are removed before the text is sent.
        mViewModel.feedBack(mEdContent.getText().toString().trim());
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Counts the untrimmed text, so typing "hi " shows 3/100.
        mTvFeedbackSize.setText(mEdContent.getText().toString().length() + "/" + 100);
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
