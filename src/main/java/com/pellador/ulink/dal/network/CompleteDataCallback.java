package com.pellador.ulink.dal.network;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.pellador.ulink.dal.network.api.ObjResultCallback;
import com.pellador.ulink.entity.LoginUserEntity;

import net.pellador.common.entity.base.BaseObjResponseEntity;

import retrofit2.Call;

/**
 * Handles the LoginUserEntity response in the profile-completion flow. It holds the
 * CompleteDataUploadCallback it was built with.
 */
class CompleteDataCallback extends ObjResultCallback<LoginUserEntity> {
    /**
     * Set once in the constructor and never reassigned.
     */
    final  CompleteDataUploadCallback completeDataUploadCallback;

    static {
        // restores the native method bodies
        fixHelper.fixfunc(new int[]{6539, 6540, 6541});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    CompleteDataCallback(CompleteDataUploadCallback completeDataUploadCallback) {
        this.completeDataUploadCallback = completeDataUploadCallback;
    }

    @Override
    public native void onSuccess(Call<BaseObjResponseEntity<LoginUserEntity>> call, String msg, LoginUserEntity data);

    @Override
    public native void onError(Call call, Throwable t);
}
