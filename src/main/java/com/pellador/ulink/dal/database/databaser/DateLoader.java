/*
 * Holds the date ID for one date lookup that DBAsyncTask runs for DateDetailDBer.loadDate, with
 * DateListener receiving the outcome.
 */
package com.pellador.ulink.dal.database.databaser;

import com.pellador.ulink.dal.database.core.DBRunnable;
import com.pellador.ulink.entity.db.DateEntity;

class DateLoader implements DBRunnable<DateEntity> {
    final DateDetailDBer dateDetailDBer;
    final long dateID;

    DateLoader(DateDetailDBer dateDetailDBer, long dateID) {
        this.dateDetailDBer = dateDetailDBer;
        this.dateID = dateID;
    }

    @Override
    public DateEntity run() {
        return null;
    }
}
