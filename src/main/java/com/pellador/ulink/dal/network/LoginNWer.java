/*
 * Singleton that drives the phone login flow: sendCode asks the server to send a code to a number,
 * and verifyCode checks that number with the code. Each method builds a Retrofit call from
 * getService(), enqueues it with its own callback and returns the call, which a caller may cancel.
 * Results arrive as EventBus events, not as return values.
 */
package com.pellador.ulink.dal.network;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.pellador.ulink.entity.LoginUserEntity;

import net.pellador.common.entity.base.BaseObjResponseEntity;
import net.pellador.common.entity.base.BaseResponseEntity;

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

    /**
     * instance is assigned when the class loads, so this does not return null.
     */
    public static LoginNWer getInstance() {
        return instance;
    }

    /**
     * Private, so the instance built in the static block is the only one.
     */
    private LoginNWer() {

    }

    public Call sendCode(final String phoneNumber) {
        Call<BaseResponseEntity> call = getService().sendCode(phoneNumber);
        call.enqueue(new LoginNWer$1(this));
        return call;
    }

    public Call verifyCode(final String phoneNumber, final String code) {
        Call<BaseObjResponseEntity<LoginUserEntity>> call = getService().verifyCode(phoneNumber, code);
        call.enqueue(new LoginNWer$2(this));
        return call;
    }
}
