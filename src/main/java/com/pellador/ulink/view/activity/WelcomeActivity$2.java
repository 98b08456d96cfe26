/*
 * Passes the outcome of the IM sign-in back to the activity. Success hands over the login info,
 * failure passes its code, and an exception is reported as code -1.
 */
package com.pellador.ulink.view.activity;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.auth.LoginInfo;

class WelcomeActivity$2 implements RequestCallback{
    final  WelcomeActivity activity;

    static {
        fixHelper.fixfunc(new int[]{6996, 6997, 6998, 6999});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    WelcomeActivity$2(WelcomeActivity activity) {
        this.activity = activity;
    }

    public void onSuccess(LoginInfo loginInfo) {
        WelcomeActivity.access$100(activity, loginInfo);
    }

    @Override
    public void onFailed(int i) {
        WelcomeActivity.access$200(activity, i);
    }

    @Override
    public void onException(Throwable throwable) {
        WelcomeActivity.access$200(activity, -1);
    }

    /**
     * Untyped callback entry point that casts the result to LoginInfo, so any other result type
     * throws ClassCastException.
     */
    @Override
    public void onSuccess(Object o) {
        onSuccess((LoginInfo) o);
    }
}
