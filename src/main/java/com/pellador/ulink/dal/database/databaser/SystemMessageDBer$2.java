/*
 * Runs the query behind listBeforeSystemMessage. It captures a message id and push time as a
 * cursor and returns up to 10 SystemMessageEntity rows that come before that cursor.
 */
package com.pellador.ulink.dal.database.databaser;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.pellador.ulink.dal.database.core.DBRunnable;
import com.pellador.ulink.dal.database.core.DataCore;
import com.pellador.ulink.dal.database.gen.SystemMessageEntityDao;
import com.pellador.ulink.entity.db.SystemMessageEntity;

import java.util.Collections;
import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

class SystemMessageDBer$2 implements DBRunnable {
    final SystemMessageDBer this$0;
    final long val$messageID;
    final long val$pushTime;

    static {
        fixHelper.fixfunc(new int[]{4599, 4600});
        // never true at runtime
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    SystemMessageDBer$2(SystemMessageDBer outer, long messageID, long pushTime) {
        this.this$0 = outer;
        val$messageID = messageID;
        val$pushTime = pushTime;
    }

    @Override
    public List<SystemMessageEntity> run() {
        QueryBuilder<SystemMessageEntity> qb = DataCore.getInstance().getReadSession().getSystemMessageEntityDao().queryBuilder();
        // A row is earlier if its push time is smaller, or if the push time is equal and the
        // message id is smaller. With cursor (1000, 7), rows (1000, 6) and (990, 50) match, while
        // (1000, 7) itself does not.
        qb.whereOr(SystemMessageEntityDao.Properties.Push_time.lt(val$pushTime),
                qb.and(SystemMessageEntityDao.Properties.Push_time.eq(val$pushTime), SystemMessageEntityDao.Properties.Message_id.lt(val$messageID)));
        // the page just before, in the list's order from old to new
        List<SystemMessageEntity> list = qb.orderDesc(SystemMessageEntityDao.Properties.Push_time, SystemMessageEntityDao.Properties.Message_id)
                .limit(10).list();
        // Sorting newest first with limit 10 picks the 10 rows nearest the cursor, and reversing
        // puts them back in ascending order. Sorting ascending with the same limit would instead
        // return the 10 oldest rows.
        Collections.reverse(list);
        return list;
    }
}
