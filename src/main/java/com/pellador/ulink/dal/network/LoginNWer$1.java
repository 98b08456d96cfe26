/*
 * Callback for sendCode that reports the outcome as a SendCodeEvent on the default EventBus: true
 * plus the server message on success, or false plus the throwable's message on failure, so
 * subscribers get text in both cases.
 */
package com.pellador.ulink.dal.network;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.pellador.ulink.dal.network.api.NoneResultCallback;
import com.pellador.ulink.event.SendCodeEvent;

import net.pellador.common.entity.base.BaseResponseEntity;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;

class LoginNWer$1 extends NoneResultCallback {

    final LoginNWer this$0;

    static {
        fixHelper.fixfunc(new int[]{5878, 5879});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    LoginNWer$1(final LoginNWer this$0) {
        super();
        this.this$0 = this$0;
    }

    @Override
    public void onError(final Call<BaseResponseEntity> call, final Throwable t) {
        // Throwable.getMessage() may return null, so the event's message can be null here.
        EventBus.getDefault().post(new SendCodeEvent(false, t.getMessage()));
    }

    @Override
    public void onSuccess(final Call<BaseResponseEntity> call, final String message) {
        EventBus.getDefault().post(new SendCodeEvent(true, message));
    }
}
