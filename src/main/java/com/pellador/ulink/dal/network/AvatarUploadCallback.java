package com.pellador.ulink.dal.network;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.pellador.ulink.util.QiniuHelper;

import java.util.List;

/**
 * QiniuHelper upload callback for the avatar flow. It keeps the AvatarNWer it was built with.
 */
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
    public native void onComplete(List<QiniuHelper.UploadHolder> successList);
}
