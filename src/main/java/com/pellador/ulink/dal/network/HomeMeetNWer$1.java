/*
 * Delivers the nearby-user request's result as a GetNearUserEvent whose first argument is false.
 * The untyped onSuccess casts the payload to NearUserEntity and forwards it to the typed overload.
 * Success carries the entity and a null throwable, and failure carries a null entity and the
 * throwable.
 */
package com.pellador.ulink.dal.network;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.pellador.ulink.dal.network.api.ObjResultCallback;
import com.pellador.ulink.entity.db.NearUserEntity;
import com.pellador.ulink.event.GetNearUserEvent;

import net.pellador.common.entity.base.BaseObjResponseEntity;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;

// 网络请求回调
class HomeMeetNWer$1 extends ObjResultCallback {
    final HomeMeetNWer this$0;

    static {
        fixHelper.fixfunc(new int[]{1732, 1733, 1734});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    HomeMeetNWer$1(HomeMeetNWer outer) {
        this.this$0 = outer;
    }

    public void onSuccess(Call<BaseObjResponseEntity<NearUserEntity>> call, String message, NearUserEntity data) {
        EventBus.getDefault().post(new GetNearUserEvent(false, data, null));
    }

    @Override
    public void onSuccess(Call call, String message, Object data) {
        // A payload of any other type throws ClassCastException here.
        onSuccess(call, message, (NearUserEntity) data);
    }

    @Override
    public void onError(Call call, Throwable t) {
        EventBus.getDefault().post(new GetNearUserEvent(false, null, t));
    }
}
