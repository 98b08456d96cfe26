/*
 * Converts the version-check response into a CheckVersionEvent on the default EventBus. Success
 * posts the data with a null error, and failure posts null data with the throwable. Because
 * success can also carry null data, subscribers must check the error rather than the data to tell
 * a failure from an app that is already up to date.
 */
package com.pellador.ulink.dal.network;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.pellador.ulink.dal.network.api.ObjResultCallback;
import com.pellador.ulink.entity.CheckVersionEntity;
import com.pellador.ulink.event.CheckVersionEvent;

import net.pellador.common.entity.base.BaseObjResponseEntity;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;

class CheckVersionCallback extends ObjResultCallback<CheckVersionEntity> {
    final AboutNWer aboutNWer;

    static {
        // restores the native method bodies
        fixHelper.fixfunc(new int[]{8758, 8759, 8760});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    CheckVersionCallback(AboutNWer aboutNWer) {
        this.aboutNWer = aboutNWer;
    }

    /**
     * data is null when the running version is the newest.
     */
    @Override
    public void onSuccess(Call<BaseObjResponseEntity<CheckVersionEntity>> call, String msg, CheckVersionEntity data) {
        EventBus.getDefault().post(new CheckVersionEvent(data, null));
    }

    @Override
    public void onError(Call call, Throwable t) {
        // A non-null throwable is the only sign of failure, since null data alone can also mean
        // success.
        EventBus.getDefault().post(new CheckVersionEvent(null, t));
    }
}
