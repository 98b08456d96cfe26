/*
 * Receives the outcome of a NoExpireDataLoader run for DateInvitePostDBer.loadNoExpireData.
 */
package com.pellador.ulink.dal.database.databaser;

import com.pellador.ulink.dal.database.core.IBaseDBListener;
import com.pellador.ulink.entity.db.DateInvitePostInfo;
import com.pellador.ulink.event.DateInvitePostEvent;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

class NoExpireDataListener implements IBaseDBListener<List<DateInvitePostInfo>> {
    final DateInvitePostDBer dateInvitePostDBer;

    NoExpireDataListener(DateInvitePostDBer dateInvitePostDBer) {
        this.dateInvitePostDBer = dateInvitePostDBer;
    }
    @Override
    public void onSuccess(List<DateInvitePostInfo> dateInvitePostInfos) {

    }

    @Override
    public void onFail(Throwable e) {
        // The failure is posted as a LOAD_TYPE_NO_EXPIRE DateInvitePostEvent without the load-more
        // flag that LoadMoreListener adds.
        EventBus.getDefault().post(new DateInvitePostEvent(DateInvitePostEvent.LOAD_TYPE_NO_EXPIRE,e));
    }
}
