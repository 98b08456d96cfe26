/*
 * Handles the reply of ShowWallNWer.deleteVideo, which returns the updated ZoneUserEntity. It
 * posts an UpdateUserVideoEvent with that entity's video and images; on error both are null and
 * the Throwable is set.
 */
package com.pellador.ulink.dal.network;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.pellador.ulink.dal.network.api.ObjResultCallback;
import com.pellador.ulink.entity.db.ZoneUserEntity;
import com.pellador.ulink.event.UpdateUserVideoEvent;

import net.pellador.common.entity.base.BaseObjResponseEntity;

import retrofit2.Call;

import org.greenrobot.eventbus.EventBus;

class ZoneUserObjCallback  extends ObjResultCallback<ZoneUserEntity>{

    final ShowWallNWer owner;

    static {
        fixHelper.fixfunc(new int[]{5696, 5697, 5698});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    ZoneUserObjCallback(ShowWallNWer owner){
        super();
        this.owner = owner;
    }

    @Override
    public void onSuccess(Call<BaseObjResponseEntity<ZoneUserEntity>> call,String msg, ZoneUserEntity zoneUser) {
        // This is the same event, built the same way, that VideoUserCallback posts after a video
        // upload.
        EventBus.getDefault().post(new UpdateUserVideoEvent(zoneUser.getVideo(), zoneUser.getImages(), null));
    }

    @Override
    public void onError(Call call, Throwable t) {
        EventBus.getDefault().post(new UpdateUserVideoEvent(null, null, t));
    }
}
