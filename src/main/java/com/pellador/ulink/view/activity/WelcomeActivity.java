/*
 * Shows a welcome screen for the signed-in user, then signs them in to the IM service before
 * moving on to the main screen. Once the photo view is laid out, a posted runnable fills in the
 * user's photo and nickname, animates the three views and starts the sign-in. The sign-in callback
 * then either stores the login info, opens the main screen and finishes, or shows a toast with the
 * failure code and stays here. The isTryLogin flag is set while the sign-in is pending and holds
 * back the base class's logout handling.
 */
package com.pellador.ulink.view.activity;

import a.does.not.Exists0;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.TextView;

import august1996.top.corelib.tool.ImageLoader;
import august1996.top.corelib.ui.DensityUtil;
import august1996.top.corelib.ui.ToastMgr;

import butterknife.BindView;

import com.ali.fixHelper;
import com.netease.nim.uikit.NimUIKit;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.pellador.ulink.R;
import com.pellador.ulink.entity.LoginUserEntity;
import com.pellador.ulink.event.LoginStatusChangeEvent;
import com.pellador.ulink.util.ChatManager;
import com.pellador.ulink.util.UserManager;
import com.pellador.ulink.view.Router;

import net.pellador.common.widget.CircleImageView;

public class WelcomeActivity extends BaseActivity {

    @BindView(R.id.tv_welcome)
    TextView tvWelcome;
    @BindView(R.id.civ_photo)
    CircleImageView civPhoto;
    @BindView(R.id.tv_name)
    TextView tvName;
    public static final String KEY_URL = "url";
    /**
     * True only between the IM sign-in call and its callback; while it is true, onLogout ignores
     * status-change events.
     */
    private boolean isTryLogin = false;

    static {
        fixHelper.fixfunc(new int[]{6357, 6358, 6359, 6360, 6361, 6362, 6363, 6364, 6365, 6366, 6367, 6368});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    // Accessors used by the callback classes for the private members below
    static void access$000(WelcomeActivity activity) {
        activity.normalInit();
    }

    static void access$100(WelcomeActivity activity, LoginInfo loginInfo) {
        activity.loginSuccess(loginInfo);
    }

    static void access$200(WelcomeActivity activity, int code) {
        activity.loginFail(code);
    }

    @NonNull
    @Override
    protected Integer provideContentViewID() {
        return R.layout.activity_welcome;
    }

    @Override
    protected boolean isNeedLogin() {
        return true;
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
    }

    /**
     * The welcome starts once the views are laid out, so its animation has their positions.
     */
    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        civPhoto.post(new WelcomeActivity$1(this));
    }

    private native void initWithSence();

    /**
     * Shows the signed-in user with the welcome animation and signs in to IM.
     */
    private void normalInit() {
        LoginUserEntity user = UserManager.getInstance().getUser();
        // The icon may be absent; then the photo view keeps what the layout gave it, while the
        // nickname is still set.
        if (user.getIcon() != null) {
            ImageLoader.getInstance().displayImage(user.getIcon().getThumbnail(), civPhoto);
        }
        tvName.setText(user.getNick_name());
        play(civPhoto);
        play(tvName);
        play(tvWelcome);
        // Sign-in starts while the animations are still running, so the main screen may open
        // before they finish.
        imLogin();
    }

    private static void play(View view) {
        AnimatorSet animatorSet = new AnimatorSet();
        // Fades the view from 0 to 1 while moving it to a translationY of minus 42 dp, which is 42
        // dp above its layout place. With a single value, the animator starts from the view's
        // current translation.
        animatorSet.playTogether(ObjectAnimator.ofFloat(view, "alpha", 0f, 1f),
                ObjectAnimator.ofFloat(view, "translationY", -DensityUtil.getInstance().dp2px(42f)));
        // Lasts 1200 ms and slows towards the end through the decelerate interpolator.
        animatorSet.setDuration(1200);
        animatorSet.setInterpolator(new DecelerateInterpolator());
        animatorSet.start();
    }

    private native void jump2Chat();

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Status changes while the IM sign-in is under way belong to it.
     */
    @Override
    public void onLogout(LoginStatusChangeEvent event) {
        if (!isTryLogin) {
            super.onLogout(event);
        }
    }

    private void imLogin() {
        isTryLogin = true;
        // ChatManager supplies the stored IM credentials, and the result arrives through
        // WelcomeActivity$2.
        NimUIKit.doLogin(ChatManager.getInstance().getLoginInfo(), new WelcomeActivity$2(this));
    }

    private void loginSuccess(LoginInfo loginInfo) {
        isTryLogin = false;
        // The info from the callback replaces the stored one before the main screen opens, and
        // finish removes this screen from the back stack.
        ChatManager.getInstance().setLoginInfo(loginInfo);
        Router.start(this, MainActivity.class);
        finish();
    }

    private void loginFail(int code) {
        isTryLogin = false;
        // Stays on this screen after the toast; the code is the one from onFailed, or -1 after an
        // exception.
        ToastMgr.getInstance().showShort("聊天登录失败(" + code + ")");
    }
}
