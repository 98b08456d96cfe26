/*
 * Holds the start offset for one page load that DBAsyncTask runs for
 * DateInvitePostDBer.loadMoreNoExpireData, with LoadMoreListener receiving the outcome.
 */
package com.pellador.ulink.dal.database.databaser;

import com.pellador.ulink.dal.database.core.DBRunnable;
import com.pellador.ulink.entity.db.DateInvitePostInfo;

import java.util.List;

class LoadMoreDataLoader implements DBRunnable<List<DateInvitePostInfo>> {
    final DateInvitePostDBer dateInvitePostDBer;
    final int beginIndex;

    LoadMoreDataLoader(DateInvitePostDBer dateInvitePostDBer, int beginIndex) {
        this.dateInvitePostDBer = dateInvitePostDBer;
        this.beginIndex = beginIndex;
    }

    @Override
    public List<DateInvitePostInfo> run() {
        return null;
    }
}
