package com.pellador.ulink.dal.network;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import retrofit2.Call;

public class LoginNWer extends BaseNWer {

    /*=========================================================
              单例
     *========================================================*/
    private static LoginNWer instance;

    static {
        fixHelper.fixfunc(new int[]{1800, 1801});
        instance = new LoginNWer();
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public static LoginNWer getInstance() {
        return instance;
    }

    /**
     * Private, so the instance made in the static block is the only one.
     */
    private LoginNWer() {

    }

    /**
     * Returns the raw Retrofit Call, so the caller can keep it or cancel it.
     */
    public native Call sendCode(final String phoneNumber);

    /**
     * Also returns the Call, which lets the caller cancel a pending check.
     */
    public native Call verityCode(final String phoneNumber, final String code);
}
