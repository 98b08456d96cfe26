package com.pellador.ulink.dal.database.databaser;

import com.pellador.ulink.dal.database.core.DBRunnable;
import com.pellador.ulink.entity.db.DateInvitePostInfo;

import java.util.List;

/**
 * Carries the start index and page size for one load of expired posts from the cache.
 */
class ExpireDataLoader implements DBRunnable<List<DateInvitePostInfo>> {
    final DateInvitePostDBer dateInvitePostDBer;
    final int beginIndex;
    final int limit;

    ExpireDataLoader(DateInvitePostDBer dateInvitePostDBer, int beginIndex, int limit) {
        this.dateInvitePostDBer = dateInvitePostDBer;
        this.beginIndex = beginIndex;
        this.limit = limit;
    }

    @Override
    public List<DateInvitePostInfo> run() {
        return null;
    }
}
