/*
 * Receives the outcome of a LoadMoreDataLoader run. A failure is posted on the default EventBus as
 * a DateInvitePostEvent of type LOAD_TYPE_NO_EXPIRE.
 */
package com.pellador.ulink.dal.database.databaser;

import com.pellador.ulink.dal.database.core.IBaseDBListener;
import com.pellador.ulink.entity.db.DateInvitePostInfo;
import com.pellador.ulink.event.DateInvitePostEvent;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

class LoadMoreListener implements IBaseDBListener<List<DateInvitePostInfo>> {
    final DateInvitePostDBer dateInvitePostDBer;
    final boolean isLoadMore;

    LoadMoreListener(DateInvitePostDBer dateInvitePostDBer, boolean isLoadMore) {
        this.dateInvitePostDBer = dateInvitePostDBer;
        this.isLoadMore = isLoadMore;
    }
    @Override
    public void onSuccess(List<DateInvitePostInfo> dateInvitePostInfos) {

    }

    @Override
    public void onFail(Throwable e) {
        // The isLoadMore flag passed to loadMoreNoExpireData goes into the event, so the receiver
        // knows which kind of page failed. e is null on plain cancellation.
        EventBus.getDefault().post(new DateInvitePostEvent(DateInvitePostEvent.LOAD_TYPE_NO_EXPIRE,isLoadMore,e));
    }
}
