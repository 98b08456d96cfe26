/*
 * Singleton that loads the users of one date and submits a score for it. Both methods read the
 * current user's token from UserManager, enqueue a call, and leave the result to a callback that
 * posts an event. Neither returns the Call, so these requests cannot be cancelled from outside.
 */
package com.pellador.ulink.dal.network;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.pellador.ulink.util.UserManager;

// 约会评分的网络数据获取处理类
public class DateScoreNWer extends BaseNWer {
    // 单例
    private static DateScoreNWer instance = null;

    static {
        fixHelper.fixfunc(new int[]{5804, 5805});
        // Runs after the null initializer of instance, so the object assigned here is kept.
        __clinit__();
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    static void __clinit__() {
        instance = new DateScoreNWer();
    }

    // 获取单例
    public static DateScoreNWer getInstance() {
        return instance;
    }

    public void loadUsers(long dateID) {
        getService().listDateUser(UserManager.getInstance().getUser().getUser_token(), dateID)
                .enqueue(new DateScoreNWer$1(this));
    }

    public void score(long dateID, String score) {
        // The score is sent as a String, and any format checking is left to the caller and the
        // server.
        getService().score(UserManager.getInstance().getUser().getUser_token(), dateID, score)
                .enqueue(new DateScoreNWer$2(this));
    }
}
