/*
 * Holds the query half of loadReceiveDataFromCache. It reads DateInviteReceiveInfo rows through
 * the read session and returns them to DateInviteReceiveDBer$1. beginIndex is captured when the
 * object is built, so the query can run later with the value the caller passed.
 */
package com.pellador.ulink.dal.database.databaser;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.pellador.ulink.dal.database.core.DBRunnable;
import com.pellador.ulink.dal.database.core.DataCore;
import com.pellador.ulink.dal.database.gen.DateInviteReceiveInfoDao;
import com.pellador.ulink.entity.db.DateInviteReceiveInfo;

import java.util.List;

class DateInviteReceiveDBer$2 implements DBRunnable {
    final DateInviteReceiveDBer this$0;
    final int val$beginIndex;

    static {
        fixHelper.fixfunc(new int[]{2977, 2978});
        // never true at runtime
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    DateInviteReceiveDBer$2(DateInviteReceiveDBer outer, int beginIndex) {
        this.this$0 = outer;
        val$beginIndex = beginIndex;
    }

    @Override
    /**
     * The requests kept from before whose date has ended, latest first, a page from beginIndex.
     */
    public List<DateInviteReceiveInfo> run() {
        // The cutoff is the clock at the moment run executes, and the page size is fixed at 20.
        // For example, beginIndex 40 skips the 40 latest-expiring rows and returns the next 20, or
        // fewer once the expired rows run out.
        return DataCore.getInstance().getReadSession().getDateInviteReceiveInfoDao().queryBuilder()
                .where(DateInviteReceiveInfoDao.Properties.Expire_time.le(System.currentTimeMillis()))
                .orderDesc(DateInviteReceiveInfoDao.Properties.Expire_time)
                .limit(20).offset(val$beginIndex).list();
    }
}
