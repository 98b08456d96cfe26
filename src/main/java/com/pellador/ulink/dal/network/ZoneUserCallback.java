/*
 * Posts the result of ZoneNWer.loadUser as a GetZoneUserEvent on the default EventBus. Success
 * carries the ZoneUserEntity and a null Throwable; error carries a null entity and the Throwable.
 */
package com.pellador.ulink.dal.network;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.pellador.ulink.dal.network.api.ObjResultCallback;
import com.pellador.ulink.entity.db.ZoneUserEntity;
import com.pellador.ulink.event.GetZoneUserEvent;

import net.pellador.common.entity.base.BaseObjResponseEntity;

import retrofit2.Call;

import org.greenrobot.eventbus.EventBus;

class ZoneUserCallback extends ObjResultCallback<ZoneUserEntity> {

    final ZoneNWer owner;

    static {
        fixHelper.fixfunc(new int[]{4934, 4935, 4936});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    ZoneUserCallback(ZoneNWer owner){
        this.owner = owner;
    }

    @Override
    public void onSuccess(Call<BaseObjResponseEntity<ZoneUserEntity>> call, String msg, ZoneUserEntity zoneUser) {
        // The second argument is false in both the success and the error event.
        EventBus.getDefault().post(new GetZoneUserEvent(zoneUser, false, null));
    }

    @Override
    public void onError(Call call, Throwable t) {
        EventBus.getDefault().post(new GetZoneUserEvent(null, false, t));
    }
}
