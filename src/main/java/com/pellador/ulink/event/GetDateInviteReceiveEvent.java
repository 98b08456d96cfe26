/*
 * Carries an ArrayList of DateInviteReceiveInfo with a fromCache flag, an isLoadMore flag and a
 * Throwable. A receiver reads the flags to decide whether the list is cached and whether it
 * continues an earlier page. Every field can be replaced through a setter.
 */
package com.pellador.ulink.event;

import com.pellador.ulink.entity.db.DateInviteReceiveInfo;

import java.util.ArrayList;

public class GetDateInviteReceiveEvent {

    private ArrayList<DateInviteReceiveInfo> dateInviteReceiveInfoList ;

    private boolean fromCache ;

    private Throwable error ;

    /**
     * The field is named isLoadMore, so its getter is isLoadMore and its setter is setLoadMore.
     * The setter's parameter is loadMore, so the bare assignment targets this field.
     */
    private boolean isLoadMore ;

    /**
     * The parameter order is list, fromCache, isLoadMore, error. The two adjacent booleans would
     * still compile if swapped, so callers must match this order.
     */
    public GetDateInviteReceiveEvent(ArrayList<DateInviteReceiveInfo> dateInviteReceiveInfoList, boolean fromCache, boolean isLoadMore,Throwable error) {
        this.dateInviteReceiveInfoList = dateInviteReceiveInfoList;
        this.fromCache = fromCache;
        this.error = error;
        this.isLoadMore = isLoadMore;
    }

    public ArrayList<DateInviteReceiveInfo> getDateInviteReceiveInfoList() {
        return dateInviteReceiveInfoList;
    }

    public void setDateInviteReceiveInfoList(ArrayList<DateInviteReceiveInfo> dateInviteReceiveInfoList) {
        this.dateInviteReceiveInfoList = dateInviteReceiveInfoList;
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

    public boolean isLoadMore() {
        return isLoadMore;
    }

    public void setLoadMore(boolean loadMore) {
        isLoadMore = loadMore;
    }
}
