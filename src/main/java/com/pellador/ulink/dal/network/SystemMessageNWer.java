/*
 * Singleton that requests the current user's system messages with the user token;
 * SystemMessageListCallback stores and announces the result.
 */
package com.pellador.ulink.dal.network;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.pellador.ulink.util.UserManager;

public class SystemMessageNWer extends BaseNWer {

    private static SystemMessageNWer instance;

    static {
        fixHelper.fixfunc(new int[]{3868, 1});
        instance = new SystemMessageNWer();
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public static SystemMessageNWer getInstance(){
        return instance;
    }

    /**
     * Returns at once; the outcome arrives later as a GetSystemMessageEvent.
     */
    public void loadSystemMessage() {
        getService().listSystemMessage(UserManager.getInstance().getUser().getUser_token())
                .enqueue(new SystemMessageListCallback(this));
    }
}
