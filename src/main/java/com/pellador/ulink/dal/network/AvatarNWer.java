/*
 * Singleton that starts an avatar change: it uploads the local file at iconPath through
 * QiniuHelper, and AvatarUploadCallback then sends the resulting key to the server.
 */
package com.pellador.ulink.dal.network;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.pellador.ulink.util.QiniuHelper;

public class AvatarNWer extends BaseNWer {

    /**
     * Public and static, so the instance can be reached directly as well as through getInstance.
     */
    public static AvatarNWer instance = new AvatarNWer();

    static {
        // restores the native method bodies
        fixHelper.fixfunc(new int[]{7068, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public static AvatarNWer getInstance() {
        return instance;
    }

    public void updateUserIcon(String iconPath) {
        QiniuHelper.upload(new AvatarUploadCallback(this), iconPath);
    }
}
