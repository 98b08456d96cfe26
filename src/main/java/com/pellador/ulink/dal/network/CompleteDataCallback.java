/*
 * Handles the server's reply to the profile-completion request, which is the last step of that
 * flow. It posts a CompleteDataEvent carrying the returned LoginUserEntity on success or the
 * throwable on failure. CompleteDataUploadCallback posts the same event type when the avatar
 * upload yields nothing, so subscribers handle both failure sources in one place.
 */
package com.pellador.ulink.dal.network;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.pellador.ulink.dal.network.api.ObjResultCallback;
import com.pellador.ulink.entity.LoginUserEntity;
import com.pellador.ulink.event.CompleteDataEvent;

import net.pellador.common.entity.base.BaseObjResponseEntity;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;

class CompleteDataCallback extends ObjResultCallback<LoginUserEntity> {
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
    public void onSuccess(Call<BaseObjResponseEntity<LoginUserEntity>> call, String msg, LoginUserEntity data) {
        // The user entity returned by the server is posted with a null error to mark success.
        EventBus.getDefault().post(new CompleteDataEvent(data, null));
    }

    @Override
    public void onError(Call call, Throwable t) {
        // Posting null data together with the throwable marks failure.
        EventBus.getDefault().post(new CompleteDataEvent(null, t));
    }
}
