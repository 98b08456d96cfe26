/*
 * Carries a list of DateEntity with a fromCache flag, a refresh flag and a Throwable. A receiver
 * can use the flags to tell cached data from fetched data and a refresh from other loads. Every
 * field can be changed through a setter.
 */
package com.pellador.ulink.event;

import com.pellador.ulink.entity.db.DateEntity;

import java.util.List;

public class GetDateMainListEvent {

    private List<DateEntity> dateEntityList ;

    /**
     * A primitive boolean, so it defaults to false; it is independent of refresh.
     */
    private boolean fromCache ;

    private boolean refresh ;

    private Throwable error ;

    /**
     * The parameter order is list, fromCache, refresh, error. The two booleans are adjacent, so
     * swapping them would compile without complaint.
     */
    public GetDateMainListEvent(List<DateEntity> dateEntityList, boolean fromCache, boolean refresh, Throwable error) {
        this.dateEntityList = dateEntityList;
        this.fromCache = fromCache;
        this.refresh = refresh;
        this.error = error;
    }

    public List<DateEntity> getDateEntityList() {
        return dateEntityList;
    }

    public void setDateEntityList(List<DateEntity> dateEntityList) {
        this.dateEntityList = dateEntityList;
    }

    public boolean isFromCache() {
        return fromCache;
    }

    public void setFromCache(boolean fromCache) {
        this.fromCache = fromCache;
    }

    public boolean isRefresh() {
        return refresh;
    }

    public void setRefresh(boolean refresh) {
        this.refresh = refresh;
    }

    public Throwable getError() {
        return error;
    }

    public void setError(Throwable error) {
        this.error = error;
    }
}
