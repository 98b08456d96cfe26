/*
 * Connects the upload to the server request. When QiniuHelper reports completion, it sends the
 * first uploaded key together with the current user's token to updateUserIcon and passes the reply
 * to AvatarIconCallback. An empty result ends the flow with a failure event.
 */
package com.pellador.ulink.dal.network;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.pellador.ulink.event.UpdateIconEvent;
import com.pellador.ulink.util.QiniuHelper;
import com.pellador.ulink.util.UserManager;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

class AvatarUploadCallback implements QiniuHelper.UploadCallback {
    final  AvatarNWer  avatarNWer;

    static {
        // restores the native method bodies
        fixHelper.fixfunc(new int[]{5754, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    AvatarUploadCallback(AvatarNWer avatarNWer) {
        this.avatarNWer = avatarNWer;
    }

    @Override
    public void onComplete(List<QiniuHelper.UploadHolder> successList) {
        // An empty list means nothing was uploaded; a failure UpdateIconEvent is posted and the
        // method returns, so no server request is made.
        if (successList.isEmpty()) {
            EventBus.getDefault().post(new UpdateIconEvent(null, new Throwable("头像上传失败")));
            return;
        }
        // Only element 0 is used, since a single path was uploaded; the token is read now, when
        // the upload completes, not when the update started.
        avatarNWer.getService().updateUserIcon(UserManager.getInstance().getUser().getUser_token(), successList.get(0).getKey())
                .enqueue(new AvatarIconCallback(this));
    }
}
