package com.pellador.ulink.dal.network;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.pellador.ulink.dal.network.api.NoneResultCallback;

import net.pellador.common.entity.base.BaseResponseEntity;

import retrofit2.Call;

/**
 * Callback with no payload: success carries only the Call and a message.
 */
class DateDetailNWer$4 extends NoneResultCallback {
    final DateDetailNWer this$0;
    /**
     * The date id is kept here because neither onSuccess nor onError receives it.
     */
    final long val$dateID;

    static {
        fixHelper.fixfunc(new int[]{5511, 5512});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    DateDetailNWer$4(DateDetailNWer outer, long dateID) {
        this.this$0 = outer;
        this.val$dateID = dateID;
    }

    @Override
    public native void onSuccess(Call<BaseResponseEntity> call, String message);

    @Override
    public native void onError(Call<BaseResponseEntity> call, Throwable t);
}
