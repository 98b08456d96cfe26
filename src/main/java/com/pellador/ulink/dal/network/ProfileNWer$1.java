package com.pellador.ulink.dal.network;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.pellador.ulink.dal.network.api.ObjResultCallback;
import com.pellador.ulink.entity.db.ZoneUserEntity;

import net.pellador.common.entity.base.BaseObjResponseEntity;

import retrofit2.Call;

/**
 * Callback for a profile update whose payload is a ZoneUserEntity. The raw base makes the Object
 * form of onSuccess the override.
 */
class ProfileNWer$1 extends ObjResultCallback {

    final ProfileNWer this$0;

    static {
        fixHelper.fixfunc(new int[]{3869, 3870, 3871});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    ProfileNWer$1(final ProfileNWer this$0) {
        super();
        this.this$0 = this$0;
    }

    @Override
    public native void onError(final Call call, final Throwable t);

    /**
     * This is an overload, not an override. Calls through the base type reach the Object form
     * below.
     */
    public native void onSuccess(final Call<BaseObjResponseEntity<ZoneUserEntity>> call,
            final String message, final ZoneUserEntity result);

    /**
     * This is the override of the raw base method. The result arrives typed as Object and needs a
     * cast.
     */
    @Override
    public native void onSuccess(final Call call, final String message, final Object result);
}
