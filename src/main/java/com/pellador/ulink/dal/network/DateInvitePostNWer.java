/*
 * Singleton that requests the list of date invites the user has sent and lets DateInvitePostNWer$1
 * report the answer on EventBus.
 */
package com.pellador.ulink.dal.network;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

public class DateInvitePostNWer extends BaseNWer {
    // 单例
    private static DateInvitePostNWer instance = null;

    static {
        fixHelper.fixfunc(new int[]{2379, 1});
        // Runs after the null initializer of instance, so the object created here is the one
        // getInstance hands out.
        __clinit__();
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    static void __clinit__() {
        instance = new DateInvitePostNWer();
    }

    // 获取单例
    public static DateInvitePostNWer getInstance() {
        return instance;
    }

    /**
     * Every state: the ones waiting, accepted and refused.
     */
    public void loadData(String token, String lastID, boolean isLoadMore) {
        // The callback keeps isLoadMore so the resulting event can say whether this request was a
        // load-more.
        getService().getDateInvitePost(token, null, lastID).enqueue(new DateInvitePostNWer$1(this, isLoadMore));
    }

}
