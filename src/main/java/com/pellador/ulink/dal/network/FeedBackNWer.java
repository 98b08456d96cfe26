/*
 * Singleton that sends user feedback and lets FeedBackNWer$1 report the result as a FeedBackEvent.
 */
package com.pellador.ulink.dal.network;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.pellador.ulink.entity.LoginUserEntity;
import com.pellador.ulink.util.UserManager;

import retrofit2.Call;

// 问题反馈的网络数据获取处理类
public class FeedBackNWer extends BaseNWer {
    // 单例
    private static FeedBackNWer instance = null;

    static {
        fixHelper.fixfunc(new int[]{9195, 1});
        __clinit__();
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    static void __clinit__() {
        instance = new FeedBackNWer();
    }

    // 获取单例
    public static FeedBackNWer getInstance() {
        return instance;
    }

    public Call feedBack(String content) {
        // Read once, so the token and the user id sent with the feedback come from the same user
        // object.
        LoginUserEntity user = UserManager.getInstance().getUser();
        Call call = getService().feedBack(user.getUser_token(), user.getUser_id(), content);
        call.enqueue(new FeedBackNWer$1(this));
        // Returns the Call that was enqueued, so the caller can cancel it; the outcome still
        // arrives only as a FeedBackEvent.
        return call;
    }
}
