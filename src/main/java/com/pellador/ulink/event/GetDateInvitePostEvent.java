/*
 * Carries an ArrayList of DateInvitePostInfo with a fromCache flag, an isLoadMore flag and a
 * Throwable. The two flags let a receiver tell cached data from fetched data and tell a load-more
 * page from a first page. Every field can be changed through a setter.
 */
package com.pellador.ulink.event;

import com.pellador.ulink.entity.db.DateInvitePostInfo;

import java.util.ArrayList;

public class GetDateInvitePostEvent {

    private ArrayList<DateInvitePostInfo> dateInvitePostInfoList ;

    private boolean fromCache ;

    private Throwable error ;

    /**
     * The field is named isLoadMore, so its accessors are isLoadMore and setLoadMore. The setter
     * assigns the field without this, which works because its parameter is called loadMore.
     */
    private boolean isLoadMore ;

    /**
     * The parameters are list, fromCache, isLoadMore, error, but the error is assigned before
     * isLoadMore. Both flags are booleans, so swapped arguments would still compile.
     */
    public GetDateInvitePostEvent(ArrayList<DateInvitePostInfo> dateInvitePostInfoList, boolean fromCache, boolean isLoadMore, Throwable error) {
        this.dateInvitePostInfoList = dateInvitePostInfoList;
        this.fromCache = fromCache;
        this.error = error;
        this.isLoadMore = isLoadMore;
    }

    public ArrayList<DateInvitePostInfo> getDateInvitePostInfoList() {
        return dateInvitePostInfoList;
    }

    public void setDateInvitePostInfoList(ArrayList<DateInvitePostInfo> dateInvitePostInfoList) {
        this.dateInvitePostInfoList = dateInvitePostInfoList;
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
