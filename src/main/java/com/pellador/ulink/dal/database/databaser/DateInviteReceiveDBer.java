/*
 * Holds the single DateInviteReceiveDBer and starts cache reads of received date invites on a
 * DBAsyncTask. loadReceiveDataFromCache pairs a query runnable with a listener that posts the
 * outcome, so the caller gets the rows through an event rather than a return value.
 */
package com.pellador.ulink.dal.database.databaser;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.pellador.ulink.dal.database.core.DBAsyncTask;
import com.pellador.ulink.entity.db.DateInviteReceiveInfo;

import java.util.List;

public class DateInviteReceiveDBer {

    public static DateInviteReceiveDBer getInstance() {
        return instance;
    }

    /**
     * The null initializer runs before the static block below, in text order, and the block then
     * sets the instance. If this field were moved below the block, it would reset the instance to
     * null.
     */
    private static DateInviteReceiveDBer instance = null;

    static {
        fixHelper.fixfunc(new int[]{7372, 7373, 7374});
        __clinit__();
        // never true at runtime
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    static void __clinit__() {
        instance = new DateInviteReceiveDBer();
    }

    /**
     * 接收约会-加载缓存数据
     */

    @SuppressWarnings("unchecked")
    public void loadReceiveDataFromCache(final int beginIndex, final int limit) {
        new DBAsyncTask<List<DateInviteReceiveInfo>>(new DateInviteReceiveDBer$2(this, beginIndex)).execute(new DateInviteReceiveDBer$1(this));
    }

    /**
     * 接收约会-加载更多
     */

    public native void loadMoreNoExpireCacheData(final int beginIndex, final boolean isLoadMore);

    /**
     * 加载未过期的缓存数据
     */

    public native void loadNoExpireCacheData();

}
