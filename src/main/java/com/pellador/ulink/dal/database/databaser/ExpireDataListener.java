/*
 * Reports one page of expired invites from DateInvitePostDBer.loadExpireDataFromCache on the
 * default EventBus, either as a GetDateInvitePostHistoryEvent holding the rows or as a
 * DateInvitePostEvent describing the failure.
 */
package com.pellador.ulink.dal.database.databaser;

import com.pellador.ulink.dal.database.core.IBaseDBListener;
import com.pellador.ulink.entity.db.DateInvitePostInfo;
import com.pellador.ulink.event.DateInvitePostEvent;
import com.pellador.ulink.event.GetDateInvitePostHistoryEvent;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

class ExpireDataListener implements IBaseDBListener<List<DateInvitePostInfo>> {
    final DateInvitePostDBer dateInvitePostDBer;

    ExpireDataListener(DateInvitePostDBer dateInvitePostDBer) {
        this.dateInvitePostDBer = dateInvitePostDBer;
    }

    @Override
    public void onSuccess(List<DateInvitePostInfo> dateInvitePostInfos) {
        // The rows are copied into a new ArrayList, so receivers hold their own list rather than
        // the query's result.
        EventBus.getDefault().post(new GetDateInvitePostHistoryEvent(new ArrayList<>(dateInvitePostInfos), null));
    }

    @Override
    public void onFail(Throwable e) {
        // LOAD_TYPE_EXPIRE separates this failure from the no-expire loads that post the same
        // event class. e is null on plain cancellation.
        EventBus.getDefault().post(new DateInvitePostEvent(DateInvitePostEvent.LOAD_TYPE_EXPIRE, e));
    }
}
