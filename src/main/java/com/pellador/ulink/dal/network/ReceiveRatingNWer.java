/*
 * Singleton that fetches the ratings received for one date, identified by dateID and sent with the
 * user's token. The answer arrives as a GetReceiveRatingEvent posted by ReceiveRatingNWer$1.
 */
package com.pellador.ulink.dal.network;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.pellador.ulink.util.UserManager;

public class ReceiveRatingNWer extends BaseNWer {
    /*=========================================================
            单例
     *========================================================*/
    private static ReceiveRatingNWer instance = null;

    static {
        fixHelper.fixfunc(new int[]{5590, 1});
        instance = new ReceiveRatingNWer();
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public static ReceiveRatingNWer getInstance() {
        return instance;
    }

    /**
     * Nothing is returned or cached here; each call starts a new request.
     */
    public void loadData(long dateID) {
        getService().getRating(UserManager.getInstance().getUser().getUser_token(), dateID)
                .enqueue(new ReceiveRatingNWer$1(this));
    }
}
