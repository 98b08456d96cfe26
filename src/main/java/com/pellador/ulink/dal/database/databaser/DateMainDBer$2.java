package com.pellador.ulink.dal.database.databaser;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.pellador.ulink.dal.database.core.DBRunnable;
import com.pellador.ulink.entity.db.DateEntity;

import java.util.List;

class DateMainDBer$2 implements DBRunnable {
    final DateMainDBer this$0;
    final boolean val$isRefresh;
    final long val$expireTime;
    final int val$count;
    final long val$lastID;
    final long val$lastPublishTime;
    final long val$lastExpireTime;

    static {
        fixHelper.fixfunc(new int[]{8576, 8577});
        // never true at runtime
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * The argument order differs from loadData: expireTime comes second here but last there. The
     * four adjacent longs compile in any order, so a swap goes unnoticed.
     */
    DateMainDBer$2(DateMainDBer outer, boolean isRefresh, long expireTime, int count, long lastID,
            long lastPublishTime, long lastExpireTime) {
        this.this$0 = outer;
        val$isRefresh = isRefresh;
        val$expireTime = expireTime;
        val$count = count;
        val$lastID = lastID;
        val$lastPublishTime = lastPublishTime;
        val$lastExpireTime = lastExpireTime;
    }

    @Override
    public native List<DateEntity> run();
}
