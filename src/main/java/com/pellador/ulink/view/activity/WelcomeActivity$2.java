package com.pellador.ulink.view.activity;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.auth.LoginInfo;

/**
 * RequestCallback is used raw, so onSuccess(Object) is the override the SDK calls.
 * onSuccess(LoginInfo) is a separate overload that runs only when invoked by that signature.
 */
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

     native public void onSuccess(LoginInfo loginInfo);

    @Override
     native public void onFailed(int i);

    @Override
     native public void onException(Throwable throwable);

    @Override
     native public void onSuccess(Object o);
}
