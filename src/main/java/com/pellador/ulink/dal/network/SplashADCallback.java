/*
 * Converts the splash-ad response into a GetSplashADEvent on the default EventBus, carrying the
 * SplashADEntity on success or the throwable on failure, with the other set to null.
 */
package com.pellador.ulink.dal.network;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.pellador.ulink.dal.network.api.ObjResultCallback;
import com.pellador.ulink.entity.SplashADEntity;
import com.pellador.ulink.event.GetSplashADEvent;

import net.pellador.common.entity.base.BaseObjResponseEntity;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;

class SplashADCallback extends ObjResultCallback<SplashADEntity> {
    final ADNWer adnWer;

    static {
        // restores the native method bodies
        fixHelper.fixfunc(new int[]{6324, 6325, 6326});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    SplashADCallback(ADNWer adnWer) {
        this.adnWer = adnWer;
    }

    @Override
    public void onSuccess(Call<BaseObjResponseEntity<SplashADEntity>> call, String msg, SplashADEntity data) {
        // The ad data is posted with a null error to mark success.
        EventBus.getDefault().post(new GetSplashADEvent(data, null));
    }

    @Override
    public void onError(Call call, Throwable t) {
        // Posting null data together with the throwable marks failure for subscribers.
        EventBus.getDefault().post(new GetSplashADEvent(null, t));
    }
}
