package com.pellador.ulink.dal.network;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.pellador.ulink.dal.network.api.ObjResultCallback;
import com.pellador.ulink.entity.db.NearUserEntity;

import net.pellador.common.entity.base.BaseObjResponseEntity;

import retrofit2.Call;

// 网络请求回调
class HomeMeetNWer$1 extends ObjResultCallback {
    /**
     * Holds only its outer HomeMeetNWer, with no request parameters captured.
     */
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

    /**
     * Typed overload for NearUserEntity. It is not an override; the untyped onSuccess below is.
     */
    public native void onSuccess(Call<BaseObjResponseEntity<NearUserEntity>> call, String message, NearUserEntity data);

    /**
     * The raw ObjResultCallback hands the data over as Object.
     */
    @Override
    public native void onSuccess(Call call, String message, Object data);

    @Override
    public native void onError(Call call, Throwable t);
}
