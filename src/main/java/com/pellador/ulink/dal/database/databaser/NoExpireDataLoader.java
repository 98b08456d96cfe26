/*
 * The loader that DBAsyncTask runs for DateInvitePostDBer.loadNoExpireData, with
 * NoExpireDataListener receiving the outcome.
 */
package com.pellador.ulink.dal.database.databaser;

import com.pellador.ulink.dal.database.core.DBRunnable;
import com.pellador.ulink.entity.db.DateInvitePostInfo;

import java.util.List;

class NoExpireDataLoader implements DBRunnable<List<DateInvitePostInfo>> {
    final DateInvitePostDBer dateInvitePostDBer;

    NoExpireDataLoader(DateInvitePostDBer dateInvitePostDBer) {
        this.dateInvitePostDBer = dateInvitePostDBer;
    }

    @Override
    public List<DateInvitePostInfo> run() {
        return null;
    }
}
