/*
 * Builds and runs the greenDAO query behind DateMainDBer.loadData, returning at most count
 * DateEntity rows from the read session. A refresh starts from the top of the ordering. Any other
 * call resumes strictly after the last row the caller already holds.
 */
package com.pellador.ulink.dal.database.databaser;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.pellador.ulink.dal.database.core.DBRunnable;
import com.pellador.ulink.dal.database.core.DataCore;
import com.pellador.ulink.dal.database.gen.DateEntityDao;
import com.pellador.ulink.entity.db.DateEntity;

import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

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
    public List<DateEntity> run() {
        // the feed's order: latest expiry first, then the newest id; a page continues after the last one
        QueryBuilder<DateEntity> qb = DataCore.getInstance().getReadSession().getDateEntityDao().queryBuilder();
        // This is keyset paging: a row comes after the cursor if its expiry is earlier, or if the
        // expiry is equal and the id is smaller. With lastExpireTime 500 and lastID 9, rows (500,
        // 8) and (400, 20) qualify while (500, 9) does not. As a result, rows sharing an expiry
        // are neither skipped nor repeated.
        if (!val$isRefresh) {
            qb.whereOr(DateEntityDao.Properties.Expire_time.lt(val$lastExpireTime), qb.and(
                    DateEntityDao.Properties.Expire_time.eq(val$lastExpireTime), DateEntityDao.Properties.Activity_id.lt(val$lastID)));
        }
        return qb.orderDesc(DateEntityDao.Properties.Expire_time, DateEntityDao.Properties.Activity_id).limit(val$count).list();
    }
}
