/*
 * Singleton network access for the nearby-user and ranking lists. Both methods read the current
 * user's token from UserManager when called, enqueue the request, and return nothing; results
 * arrive as GetNearUserEvent and GetRankUserEvent from HomeMeetNWer$1 and HomeMeetNWer$2.
 */
package com.pellador.ulink.dal.network;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.pellador.ulink.dal.IHomeMeetDAL;
import com.pellador.ulink.util.UserManager;

/**
 * 缘分数据网络处理类
 */
public class HomeMeetNWer extends BaseNWer implements IHomeMeetDAL{

    // 单例
    private static HomeMeetNWer instance = null;

    static {
        fixHelper.fixfunc(new int[]{6239, 6240});
        // Runs after the null initializer of instance, so the object built here is the one
        // getInstance returns.
        __clinit__();
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    static void __clinit__() {
        instance = new HomeMeetNWer();
    }

    // 获取单例
    public static HomeMeetNWer getInstance() {
        return instance;
    }

    /**
     * Private, so getInstance is the only way to obtain an instance.
     */
    private HomeMeetNWer() {
    }

    /**
     * The coordinates are passed as Strings, not as numbers; the API takes latitude first. The
     * answer comes as a GetNearUserEvent.
     */
    @Override
    public void loadNear(String longitude, String latitude, int page) {
        // The parameters arrive as longitude then latitude but are passed on as latitude then
        // longitude; swapping them here would send the coordinates in the wrong order.
        getService().getNearUser(UserManager.getInstance().getUser().getUser_token(), latitude, longitude, page)
                .enqueue(new HomeMeetNWer$1(this));
    }

    @Override
    public void loadRank() {
        getService().getRankUser(UserManager.getInstance().getUser().getUser_token()).enqueue(new HomeMeetNWer$2(this));
    }


}
