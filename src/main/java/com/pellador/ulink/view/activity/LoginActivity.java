/*
 * Runs a two-step phone login: the user types an 11-digit number, requests a code, then types the
 * 4-digit code, which is verified as soon as it is complete. Requests go through LoginViewModel,
 * and their results arrive as SendCodeEvent and VerifyCodeEvent subscribers, which dismiss the
 * progress dialog and switch mState between the phone layout and the code layout. A successful
 * send starts a countdown in which countRunnable works out the seconds left from mLastSendCodeTime
 * and hands them to mTimeHandler, which relabels the get-code button. A verified user is saved,
 * routed onward, and the activity finishes.
 */
package com.pellador.ulink.view.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.ImageView;

import august1996.top.corelib.ui.ToastMgr;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.pellador.ulink.R;
import com.pellador.ulink.entity.LoginUserEntity;
import com.pellador.ulink.event.SendCodeEvent;
import com.pellador.ulink.event.VerifyCodeEvent;
import com.pellador.ulink.util.InfoHelper;
import com.pellador.ulink.view.Router;
import com.pellador.ulink.viewModel.LoginViewModel;

import net.pellador.common.util.UIHelper;
import net.pellador.common.widget.ScaleEditText;

import org.greenrobot.eventbus.Subscribe;

public class LoginActivity extends BaseActivity<LoginViewModel> {

    /**
     * Measured in milliseconds (30 s), counted from mLastSendCodeTime.
     */
    public final static int COUNT_DOWN_TIME = 30 * 1000;
    /**
     * The get-code button is enabled only when the phone text has exactly this many characters.
     */
    public final static int PHONE_LENGTH = 11;
    /**
     * Length of the code the server sends; the code is verified once that many digits are typed.
     */
    public final static int CODE_LENGTH = 4;

    @BindView(R.id.login_iv_logo)
    ImageView mIvLogo;
    @BindView(R.id.login_ed_phone)
    ScaleEditText mEdPhone;
    @BindView(R.id.login_ed_code)
    ScaleEditText mEdCode;
    @BindView(R.id.login_btn_get_code)
    Button mBtnGetCode;
    /**
     * Set only by the two change*State methods; the countdown handler reads it to decide whether
     * to disable the button.
     */
    State mState = State.EditPhone;


    @Nullable
    @Override
    protected LoginViewModel provideViewModel() {
        return new LoginViewModel();
    }


    @NonNull
    @Override
    protected Integer provideContentViewID() {
        return R.layout.activity_login;
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        // The code field stays hidden until a send succeeds.
        mEdCode.setState(ScaleEditText.State.Hide);
        mEdCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Checked on every edit, so deleting and retyping the last digit verifies again,
                // while pasting a longer string never triggers it.
                if (s.length() == CODE_LENGTH) {
                    verifyCode(mEdPhone.getText().toString(), s.toString());
                }
            }
        });
        // Deferred through post to a later UI-thread message; the setText fires onPhoneChange, so
        // a saved 11-digit number enables the button straight away.
        mEdPhone.post(new Runnable() {
            @Override
            public void run() {
                String savedPhone = mViewModel.getLoginPhone();
                if (!TextUtils.isEmpty(savedPhone)) {
                    mEdPhone.setText(savedPhone);
                }
            }
        });
    }

    /**
     * Returning to phone entry also rewinds the send time, so the countdown tick due within a
     * second posts COUNT_DOWN_FINISH and re-enables the button.
     */
    @OnClick(R.id.login_ed_phone)
    void clickEdPhone() {
        // Push the last send time back so the countdown ends at once
        mLastSendCodeTime  = System.currentTimeMillis() - COUNT_DOWN_TIME;
        changeEditPhoneState();
    }

    @OnTextChanged(R.id.login_ed_phone)
    void onPhoneChange(CharSequence s, int start, int before, int count) {
        // For example, 10 characters disables the button and 11 enables it.
        mBtnGetCode.setEnabled(s.length() == PHONE_LENGTH);
    }

    private void verifyCode(String phoneNumber, String code) {
        // The progress dialog stays up until onVerifyCode dismisses it.
        UIHelper.getInstance().showProgress(this, null, getString(R.string.verify_code_ing), mViewModel.verifyCode(phoneNumber, code));
    }

    @Subscribe
    public void onVerifyCode(VerifyCodeEvent event) {
        UIHelper.getInstance().dismissAlert();
        LoginUserEntity user = event.getUser();
        if (user != null) {
            mViewModel.saveLoginUser(user);
            // The user's first_use value decides whether the profile still has to be completed.
            if (InfoHelper.isNeedCompleteData(user.getFirst_use())) {
                Router.startCompleteData(this);
            } else {
                Router.startWelcome(this);
            }
            // Finishing removes login from the back stack after routing.
            finish();
        } else {
            ToastMgr.getInstance().showShort(event.getError().getMessage());
            // Clearing gives the field length 0, so the watcher does not verify again.
            mEdCode.setText("");
        }
    }


    void changeEditCodeState() {

        // Shrinks the phone field, reveals the code field and moves focus to it.
        mState = State.EditCode;
        mEdPhone.setState(ScaleEditText.State.Small);
        mEdCode.setState(ScaleEditText.State.Normal);
        mEdCode.requestFocus();
    }

    void changeEditPhoneState() {
        mState = State.EditPhone;
        mEdPhone.setState(ScaleEditText.State.Normal);
        mEdCode.setState(ScaleEditText.State.Hide);
        // Dropping any typed code means a later send starts from an empty field; the empty text
        // never reaches CODE_LENGTH.
        mEdCode.setText("");
        mEdPhone.requestFocus();
    }

    enum State {
        EditPhone, EditCode;
    }

    @OnClick(R.id.login_btn_get_code)
    void clickBtnGetCode() {
        sendCode(mEdPhone.getText().toString());
    }

    private void sendCode(String phone) {
        UIHelper.getInstance().showProgress(this, null, getString(R.string.send_code_ing), mViewModel.sendCode(phone));
    }

    public final static int COUNT_DOWN = 100;
    public final static int COUNT_DOWN_FINISH = 101;
    /**
     * Built without a Looper, so it runs on the thread that creates the activity, which is the UI
     * thread.
     */
    Handler mTimeHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {

            switch (msg.what) {
                case COUNT_DOWN:

                    mBtnGetCode.setText(getString(R.string.count_down, msg.arg1));
                    // In the phone state the button keeps the enabled state that onPhoneChange
                    // gave it.
                    if (mState == State.EditCode) {
                        mBtnGetCode.setEnabled(false);
                    }
                    break;
                case COUNT_DOWN_FINISH:
                    mBtnGetCode.setText(R.string.resend_code);
                    mBtnGetCode.setEnabled(true);
                    break;
                default:
                    break;
            }
        }
    };

    // Posts the remaining seconds once a second until the countdown runs out
    Runnable countRunnable = new Runnable() {
        @Override
        public void run() {
            // Integer division truncates: if the code was sent 12,400 ms ago, (30000 - 12400) /
            // 1000 = 17. Once less than 1000 ms is left, delta is 0 and the countdown finishes.
            int delta = (int) ((mLastSendCodeTime  + COUNT_DOWN_TIME - System.currentTimeMillis())/1000);
            if (delta > 0) {
                Message message = Message.obtain();
                message.what = COUNT_DOWN;
                message.arg1 = delta;
                mTimeHandler.sendMessage(message);
                // Reschedules itself, so the chain stops only when delta reaches 0 or
                // removeCallbacks runs.
                mTimeHandler.postDelayed(this, 1000);
            } else {
                mTimeHandler.sendMessage(Message.obtain(mTimeHandler, COUNT_DOWN_FINISH));
            }
        }
    };

    /**
     * Stays 0 until the first successful send.
     */
    long mLastSendCodeTime = 0;
    @Subscribe
    public void onSendCode(SendCodeEvent event) {
        UIHelper.getInstance().dismissAlert();
        if (event.isSuccess()) {
            // The timer is posted before the state switch, so by the time the first tick runs
            // mState is EditCode and the button is disabled.
            setupTimer();
            changeEditCodeState();
            ToastMgr.getInstance().showShortSafe(this, event.getMessage());
        } else {
            ToastMgr.getInstance().showShort(event.getMessage());
            changeEditPhoneState();
        }
    }

    private void setupTimer() {
        mLastSendCodeTime = System.currentTimeMillis();
        // Removing any pending run first keeps a resend from starting a second chain that ticks
        // alongside the first.
        mTimeHandler.removeCallbacks(countRunnable);
        mTimeHandler.post(countRunnable);
    }

    @Override
    protected void onDestroy() {
        // Stops the self-rescheduling chain so that it no longer touches the views after destroy.
        mTimeHandler.removeCallbacks(countRunnable);
        super.onDestroy();
    }

    @OnClick({R.id.login_tv_license, R.id.textView2})
    public void clickLicense() {
        Router.startLicense(this);
    }

    @Override
    protected boolean isNeedLogin() {
        // This screen must open without a logged-in user.
        return false;
    }
}
