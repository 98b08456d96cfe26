/*
 * Handles the server's reply to the updateUserIcon request, which is the last step of changing the
 * avatar. It posts an UpdateIconEvent carrying the new ImageEntity on success or the throwable on
 * failure. AvatarUploadCallback posts the same event type when the upload itself fails, so
 * subscribers handle both failures in one place.
 */
package com.pellador.ulink.dal.network;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.pellador.ulink.dal.network.api.ObjResultCallback;
import com.pellador.ulink.entity.db.ImageEntity;
import com.pellador.ulink.event.UpdateIconEvent;

import net.pellador.common.entity.base.BaseObjResponseEntity;

import retrofit2.Call;

import org.greenrobot.eventbus.EventBus;

class AvatarIconCallback extends ObjResultCallback<ImageEntity> {
    final AvatarUploadCallback avatarUploadCallback;

    static {
        // restores the native method bodies
        fixHelper.fixfunc(new int[]{6969, 6970, 6971});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    AvatarIconCallback(AvatarUploadCallback avatarUploadCallback) {
        this.avatarUploadCallback = avatarUploadCallback;
    }

    @Override
    public void onSuccess(Call<BaseObjResponseEntity<ImageEntity>> call, String msg, ImageEntity data) {
        // data is posted exactly as received, with a null error, to mark success.
        EventBus.getDefault().post(new UpdateIconEvent(data, null));
    }

    @Override
    public void onError(Call call, Throwable t) {
        // Posting a null image together with the throwable marks failure for subscribers.
        EventBus.getDefault().post(new UpdateIconEvent(null, t));
    }
}
