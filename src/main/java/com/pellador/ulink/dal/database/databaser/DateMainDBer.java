/*
 * Holds the single DateMainDBer and loads the date list from the local cache on a DBAsyncTask.
 * DateMainDBer$2 runs the query and DateMainDBer$1 posts the outcome as an event.
 */
package com.pellador.ulink.dal.database.databaser;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.pellador.ulink.dal.database.core.DBAsyncTask;
import com.pellador.ulink.entity.db.DateEntity;
import com.pellador.ulink.viewModel.DateMainViewModel;

import java.util.List;

/**
 * 约会主界面相关DB操作
 */
public class DateMainDBer {

    public static DateMainDBer getInstance() {
        return instance;
    }

    private static DateMainDBer instance = null;

    static {
        fixHelper.fixfunc(new int[]{6070, 1});
        __clinit__();
        // never true at runtime
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    static void __clinit__() {
        instance = new DateMainDBer();
    }

    /**
     * 加载约会列表数据
     *
     */

    public void loadData(final int count, final long lastID, final long lastPublishTime, final
    long lastExpireTime, final long expireTime) {
        // A lastID equal to DateMainViewModel.LAST_ID_REFRESH marks a first page. In that case the
        // query drops its cursor filter, and the posted event reports isRefresh as true.
        boolean isRefresh = lastID == DateMainViewModel.LAST_ID_REFRESH;
        new DBAsyncTask<List<DateEntity>>(new DateMainDBer$2(this, isRefresh, expireTime, count, lastID, lastPublishTime, lastExpireTime))
                .execute(new DateMainDBer$1(this, isRefresh));
    }

}
