package com.pellador.ulink.dal.network;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.pellador.ulink.dal.network.api.ObjResultCallback;
import com.pellador.ulink.entity.db.DateEntity;

import net.pellador.common.entity.base.BaseObjResponseEntity;

import retrofit2.Call;

/**
 * Same shape as PostDateNWer$1, with its own native bodies.
 */
class PostDateNWer$2 extends ObjResultCallback {

    final PostDateNWer this$0;

    static {
        fixHelper.fixfunc(new int[]{8100, 8101, 8102});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    PostDateNWer$2(final PostDateNWer this$0) {
        super();
        this.this$0 = this$0;
    }

    @Override
    public native void onError(final Call call, final Throwable t);

    /**
     * This is an overload, not an override. Calls through the base type reach the Object form
     * below.
     */
    public native void onSuccess(final Call<BaseObjResponseEntity<DateEntity>> call,
            final String message, final DateEntity result);

    /**
     * This is the form that matches the raw base signature. The result arrives typed as Object.
     */
    @Override
    public native void onSuccess(final Call call, final String message, final Object result);
}
