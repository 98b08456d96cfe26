/*
 * Receives the outcome of a DateLoader run for DateDetailDBer.loadDate.
 */
package com.pellador.ulink.dal.database.databaser;

import com.pellador.ulink.dal.database.core.IBaseDBListener;
import com.pellador.ulink.entity.db.DateEntity;
import com.pellador.ulink.event.DateDetailEvent;

import org.greenrobot.eventbus.EventBus;

class DateListener implements IBaseDBListener<DateEntity> {
    final DateDetailDBer dateDetailDBer;

    DateListener(DateDetailDBer dateDetailDBer) {
        this.dateDetailDBer = dateDetailDBer;
    }
    @Override
    public void onSuccess(DateEntity dateRsp) {

    }

    @Override
    public void onFail(Throwable throwable) {
        // A failure is posted as a DateDetailEvent with no date and the cause. The cause is null
        // when the task was simply cancelled.
        EventBus.getDefault().post(new DateDetailEvent(null,throwable));
    }
}
