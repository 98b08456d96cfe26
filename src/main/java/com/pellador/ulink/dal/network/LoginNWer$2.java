/*
 * Callback for verifyCode that posts a VerifyCodeEvent holding either the logged-in user entity or
 * the throwable, with the other slot null. The parent's onSuccess passes a raw Object, so the last
 * override casts it to LoginUserEntity and forwards to the typed overload.
 */
package com.pellador.ulink.dal.network;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.pellador.ulink.dal.network.api.ObjResultCallback;
import com.pellador.ulink.entity.LoginUserEntity;
import com.pellador.ulink.event.VerifyCodeEvent;

import net.pellador.common.entity.base.BaseObjResponseEntity;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;

class LoginNWer$2 extends ObjResultCallback {

    final LoginNWer this$0;

    static {
        fixHelper.fixfunc(new int[]{5974, 5975, 5976});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    LoginNWer$2(final LoginNWer this$0) {
        super();
        this.this$0 = this$0;
    }

    @Override
    public void onError(final Call call, final Throwable t) {
        EventBus.getDefault().post(new VerifyCodeEvent(null, t));
    }

    public void onSuccess(final Call<BaseObjResponseEntity<LoginUserEntity>> call,
            final String message, final LoginUserEntity result) {
        EventBus.getDefault().post(new VerifyCodeEvent(result, null));
    }

    /**
     * A null result passes the cast and reaches the event as a null user; a non-null result of
     * another type throws ClassCastException.
     */
    @Override
    public void onSuccess(final Call call, final String message, final Object result) {
        onSuccess(call, message, (LoginUserEntity) result);
    }
}
