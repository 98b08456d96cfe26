/*
 * Starts background database loads of posted date invites. Each result reaches a listener that
 * reports it through EventBus, so the methods return nothing. Each call builds a new DBAsyncTask
 * pairing one loader with its listener. Because it uses AsyncTask.execute, each method should be
 * called from the main thread.
 */
package com.pellador.ulink.dal.database.databaser;

import com.pellador.ulink.dal.database.core.DBAsyncTask;
import com.pellador.ulink.entity.db.DateInvitePostInfo;

import java.util.List;

/**
 * Desc:  约会发布数据层
 */

public class DateInvitePostDBer {
    /**
     * Created eagerly when the class loads, so getInstance needs no lock.
     */
    private static DateInvitePostDBer instance = new DateInvitePostDBer();
    public static DateInvitePostDBer getInstance(){
        return instance;
    }

    /**
     * 加载未过期的数据
     */
    public void loadNoExpireData() {
        new DBAsyncTask<List<DateInvitePostInfo>>(
                new NoExpireDataLoader(this)
        ).execute(new NoExpireDataListener(this));
    }

    /**
     * 首次加载时模拟加载分页数据
     */
    public void loadExpireDataFromCache(final int beginIndex, final int limit) {
        // beginIndex is a row offset and limit is a row count. For example, beginIndex 20 with
        // limit 10 asks for the 21st to 30th expired rows.
        new DBAsyncTask<List<DateInvitePostInfo>>(
                new ExpireDataLoader(this, beginIndex, limit)
        ).execute(new ExpireDataListener(this));
    }

    /**
     * 分页加载未过期的数据
     *
     * @param beginIndex 起始位置
     * @param isLoadMore 是否加载更多
     */
    public void loadMoreNoExpireData(int beginIndex, boolean isLoadMore) {
        // isLoadMore goes only to the listener, which includes it in its failure event.
        new DBAsyncTask<List<DateInvitePostInfo>>(
                new LoadMoreDataLoader(this,beginIndex)
        ).execute(new LoadMoreListener(this,isLoadMore));
    }
}
