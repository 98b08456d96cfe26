/*
 * Singleton that loads the user's current dates, keyed by lastId, and reports them as events
 * through MyDateNowNWer$1.
 */
package com.pellador.ulink.dal.network;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.pellador.ulink.dal.IMyDateNowDAL;
import com.pellador.ulink.util.UserManager;

public class MyDateNowNWer extends BaseNWer implements IMyDateNowDAL {

    /*=========================================================
        单例
      *========================================================*/
    private static MyDateNowNWer instance = null;

    static {
        fixHelper.fixfunc(new int[]{3042, 1});
        instance = new MyDateNowNWer();
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public static MyDateNowNWer getInstance() {
        return instance;
    }

    /**
     * The server receives lastId together with the token; isRefresh is never sent and only travels
     * back inside the event.
     */
    public void loadData(final long lastId, final boolean isRefresh) {
        getService().getMyDateNow(UserManager.getInstance().getUser().getUser_token(), lastId)
                .enqueue(new MyDateNowNWer$1(this, isRefresh));
    }
}
