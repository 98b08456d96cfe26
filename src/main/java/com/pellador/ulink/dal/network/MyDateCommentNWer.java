/*
 * Singleton that fetches the current user's date comments using the stored token and hands the
 * answer to MyDateCommentNWer$1, which posts it as an event.
 */
package com.pellador.ulink.dal.network;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.pellador.ulink.dal.IMyDateCommentDAL;
import com.pellador.ulink.util.UserManager;

public class MyDateCommentNWer extends BaseNWer implements IMyDateCommentDAL {

    /*=========================================================
        单例
      *========================================================*/
    private static MyDateCommentNWer instance = null;


    static {
        fixHelper.fixfunc(new int[]{2582, 1});
        instance = new MyDateCommentNWer();
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }


    public static MyDateCommentNWer getInstance() {
        return instance;
    }


    @Override
    public void loadData(final int page) {
        // getUser() is dereferenced at once, so a null user throws here before any request is
        // sent.
        getService().listMyDateComment(UserManager.getInstance().getUser().getUser_token()).enqueue(new MyDateCommentNWer$1(this));
    }
}
