package com.pellador.ulink.event;

import com.pellador.ulink.entity.db.DateEntity;

/**
 * A date read from the cache, or why that failed. It is a GetDateEvent marked fromCache, so the
 * detail screen's GetDateEvent subscriber receives it.
 */
public class DateDetailEvent extends GetDateEvent {

    public DateDetailEvent(DateEntity dateEntity, Throwable error) {
        super(dateEntity, true, error);
    }
}
