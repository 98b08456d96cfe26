/*
 * Fetches one page of DateInvitePostInfo rows whose expiry has passed, for
 * DateInvitePostDBer.loadExpireDataFromCache.
 */
package com.pellador.ulink.dal.database.databaser;

import com.pellador.ulink.dal.database.core.DBRunnable;
import com.pellador.ulink.dal.database.core.DataCore;
import com.pellador.ulink.dal.database.gen.DateInvitePostInfoDao;
import com.pellador.ulink.entity.db.DateInvitePostInfo;

import java.util.List;

class ExpireDataLoader implements DBRunnable<List<DateInvitePostInfo>> {
    final DateInvitePostDBer dateInvitePostDBer;
    final int beginIndex;
    final int limit;

    ExpireDataLoader(DateInvitePostDBer dateInvitePostDBer, int beginIndex, int limit) {
        this.dateInvitePostDBer = dateInvitePostDBer;
        this.beginIndex = beginIndex;
        this.limit = limit;
    }

    /**
     * The sent invites kept from before whose date has ended, latest first.
     */
    @Override
    public List<DateInvitePostInfo> run() {
        // A row counts as expired when Expire_time is at or before the current time in
        // milliseconds. Sorted by latest expiry first, the query skips beginIndex rows and returns
        // up to limit rows. For example, expiries of 300, 200 and 100 with beginIndex 1 and limit
        // 1 give the row at 200. Reads use the read session, so DataCore must already be inited.
        return DataCore.getInstance().getReadSession().getDateInvitePostInfoDao().queryBuilder()
                .where(DateInvitePostInfoDao.Properties.Expire_time.le(System.currentTimeMillis()))
                .orderDesc(DateInvitePostInfoDao.Properties.Expire_time)
                .limit(limit).offset(beginIndex).list();
    }
}
