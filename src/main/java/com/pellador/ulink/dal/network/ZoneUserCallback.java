package com.pellador.ulink.dal.network;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.pellador.ulink.dal.network.api.ObjResultCallback;
import com.pellador.ulink.entity.db.ZoneUserEntity;

import net.pellador.common.entity.base.BaseObjResponseEntity;

import retrofit2.Call;

/**
 * ZoneUserEntity callback owned by ZoneNWer; onError takes a raw Call, unlike the typed onSuccess.
 */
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
    public native void onSuccess(Call<BaseObjResponseEntity<ZoneUserEntity>> call, String msg, ZoneUserEntity perfectData);

    @Override
    public native void onError(Call call, Throwable t);
}
