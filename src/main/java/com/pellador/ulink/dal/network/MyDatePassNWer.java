/*
 * Singleton that requests the user's past dates after lastId with the stored token;
 * MyDatePassNWer$1 posts the answer as an event.
 */
package com.pellador.ulink.dal.network;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.pellador.ulink.util.UserManager;

public class MyDatePassNWer extends BaseNWer {

    /*=========================================================
        单例
      *========================================================*/
    private static MyDatePassNWer instance = null;

    static {
        fixHelper.fixfunc(new int[]{9259, 1});
        instance = new MyDatePassNWer();
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public static MyDatePassNWer getInstance() {
        return instance;
    }

    public void loadData(final long lastId, final boolean isRefresh) {
        // Only lastId and the token go to the server; isRefresh stays local and is handed to the
        // callback.
        getService().listMyDatePass(UserManager.getInstance().getUser().getUser_token(), lastId)
                .enqueue(new MyDatePassNWer$1(this, isRefresh));
    }
}
