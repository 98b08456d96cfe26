/*
 * Carries a list of DateCommentEntity along with two flags and a Throwable. The flags tell a
 * receiver whether the list came from cache and whether it belongs to a refresh, so it can decide
 * how to place the entries. Every field can be changed through a setter.
 */
package com.pellador.ulink.event;

import com.pellador.ulink.entity.db.DateCommentEntity;

import java.util.List;

public class GetDateCommentEvent {

    private List<DateCommentEntity> commentEntityList ;

    /**
     * Set by whoever posts the event. It is independent of refresh, so all four flag combinations
     * can occur.
     */
    private boolean fromCache ;

    /**
     * A primitive boolean, so it defaults to false if never set, unlike the list and error, which
     * may be null.
     */
    private boolean refresh;

    private Throwable error ;

    /**
     * The parameter order is list, fromCache, refresh, error. Swapping the two booleans would
     * compile silently, so callers must keep this order.
     */
    public GetDateCommentEvent(List<DateCommentEntity> commentEntityList,  boolean fromCache,boolean refresh, Throwable error) {
        this.commentEntityList = commentEntityList;
        this.fromCache = fromCache;
        this.refresh = refresh;
        this.error = error;
    }

    public List<DateCommentEntity> getCommentEntityList() {
        return commentEntityList;
    }

    public void setCommentEntityList(List<DateCommentEntity> commentEntityList) {
        this.commentEntityList = commentEntityList;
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
