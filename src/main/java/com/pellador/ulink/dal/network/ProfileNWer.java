/*
 * Singleton that sends edited profile content with the user's token and lets ProfileNWer$1 sync
 * the cached nickname and post the events.
 */
package com.pellador.ulink.dal.network;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.pellador.ulink.util.UserManager;

public class ProfileNWer extends BaseNWer {
    /*===========================================================
        单例定义代码
     *==========================================================*/
    private static ProfileNWer instance = null;

    static {
        fixHelper.fixfunc(new int[]{4005, 1});
        instance = new ProfileNWer();
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Private, so getInstance is the only way to reach the object.
     */
    private ProfileNWer() {

    }

    public static ProfileNWer getInstance() {
        return instance;
    }

    public void updateUserInfo(final String content) {
        getService().updateUserInfo(UserManager.getInstance().getUser().getUser_token(), content).enqueue(new ProfileNWer$1(this));
    }
}
