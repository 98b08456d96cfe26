package com.pellador.ulink.dal.database.databaser;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.pellador.ulink.dal.IHomeRandomDAL;
import com.pellador.ulink.dal.database.core.DBAsyncTask;
import com.pellador.ulink.entity.db.RandomUserEntity;

import java.util.List;

/**
 * 首页-推荐-数据库操作接口
 */
public class HomeRandomDBer implements IHomeRandomDAL {

    public static HomeRandomDBer getInstance() {
        return instance;
    }

    /**
     * The null initializer precedes the static block, so __clinit__ overwrites it; reordering them
     * would make getInstance return null.
     */
    private static HomeRandomDBer instance = null;

    static {
        fixHelper.fixfunc(new int[]{3191, 3192});
        __clinit__();
        // never true at runtime
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    static void __clinit__() {
        instance = new HomeRandomDBer();
    }

    /**
     * Private: instances come only from __clinit__ within this class.
     */
    private HomeRandomDBer() {

    }

    /**
     * 加载随机列表
     * The cache holds what was shown, whatever the filter, so only count is used; the answer comes
     * as a GetRandomUserEvent from the cache.
     */

    @Override
    public void loadData(final String school, final Integer sex, final String tailId, final int count,
            final boolean isRefresh) {
        new DBAsyncTask<List<RandomUserEntity>>(new HomeRandomDBer$2(this, count)).execute(new HomeRandomDBer$1(this));
    }

    /**
     * 更新用户的即时数据
     */

    public native  void updateEntity(final String userID);
}
