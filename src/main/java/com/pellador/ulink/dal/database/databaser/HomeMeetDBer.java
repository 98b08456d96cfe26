/*
 * Holds the single HomeMeetDBer as the database side of IHomeMeetDAL. The private constructor
 * leaves the static initializer as the only place an instance is made. Both interface methods are
 * declared native.
 */
package com.pellador.ulink.dal.database.databaser;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.pellador.ulink.dal.IHomeMeetDAL;

/**
 * 首页-遇见数据库操作接口
 */
public class HomeMeetDBer implements IHomeMeetDAL {

    public static HomeMeetDBer getInstance() {
        return instance;
    }

    private static HomeMeetDBer instance = null;

    static {
        fixHelper.fixfunc(new int[]{1660, 1661});
        __clinit__();
        // never true at runtime
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    static void __clinit__() {
        instance = new HomeMeetDBer();
    }

    private HomeMeetDBer() {

    }

    @Override
    public native void loadRank();

    @Override
    public native void loadNear(final String longitude, final String latitude, final int page);
}
