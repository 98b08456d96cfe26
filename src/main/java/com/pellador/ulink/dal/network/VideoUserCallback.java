/*
 * Posts the server reply to updateUserVideo as an UpdateUserVideoEvent. On success it carries the
 * video and images from the returned ZoneUserEntity; on error it carries nulls and the Throwable.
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

class VideoUserCallback extends ObjResultCallback<ZoneUserEntity>{

    /**
     * The VideoUploadCallback that issued the request; it is constructed in that class's
     * onComplete.
     */
    final VideoUploadCallback owner;

    static {
        fixHelper.fixfunc(new int[]{9101, 9102, 9103});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    VideoUserCallback(VideoUploadCallback owner){
        super();
        this.owner = owner;
    }

    @Override
    public void onSuccess(Call<BaseObjResponseEntity<ZoneUserEntity>> call, String msg, ZoneUserEntity zoneUser) {
        // Both video and images are read from the one returned entity; a null entity would throw
        // NullPointerException here.
        EventBus.getDefault().post(new UpdateUserVideoEvent(zoneUser.getVideo(), zoneUser.getImages(), null));
    }

    @Override
    public void onError(Call call, Throwable t) {
        EventBus.getDefault().post(new UpdateUserVideoEvent(null, null, t));
    }
}
