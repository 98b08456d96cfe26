/*
 * Carries one DateEntity, a fromCache flag and a Throwable. All three are set in the constructor
 * and can be changed through setters, so a receiver can tell cached data from fetched data.
 */
package com.pellador.ulink.event;

import com.pellador.ulink.entity.db.DateEntity;

public class GetDateEvent {

    private DateEntity dateEntity ;

    /**
     * A primitive boolean, so it is false unless the poster passes true; it cannot be null.
     */
    private boolean fromCache ;

    private Throwable error;

    public GetDateEvent(DateEntity dateEntity, boolean fromCache, Throwable error) {
        this.dateEntity = dateEntity;
        this.fromCache = fromCache;
        this.error = error;
    }

    public DateEntity getDateEntity() {
        return dateEntity;
    }

    public void setDateEntity(DateEntity dateEntity) {
        this.dateEntity = dateEntity;
    }

    public boolean isFromCache() {
        return fromCache;
    }

    public void setFromCache(boolean fromCache) {
        this.fromCache = fromCache;
    }

    public Throwable getError() {
        return error;
    }

    public void setError(Throwable error) {
        this.error = error;
    }
}
