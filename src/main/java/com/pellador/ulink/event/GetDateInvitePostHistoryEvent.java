/*
 * Pairs an ArrayList of DateInvitePostInfo with a Throwable. Unlike GetDateInvitePostEvent, it has
 * no cache or load-more flags. Both fields are set in the constructor and can be replaced through
 * setters.
 */
package com.pellador.ulink.event;

import com.pellador.ulink.entity.db.DateInvitePostInfo;

import java.util.ArrayList;

public class GetDateInvitePostHistoryEvent {

    private ArrayList<DateInvitePostInfo> dateInvitePostInfoList ;

    /**
     * May be null. Nothing here requires the list to be null when this is set, so receivers check
     * both.
     */
    private Throwable error ;

    public GetDateInvitePostHistoryEvent(ArrayList<DateInvitePostInfo> dateInvitePostInfoList, Throwable error) {
        this.dateInvitePostInfoList = dateInvitePostInfoList;
        this.error = error;
    }

    public ArrayList<DateInvitePostInfo> getDateInvitePostInfoList() {
        return dateInvitePostInfoList;
    }

    public void setDateInvitePostInfoList(ArrayList<DateInvitePostInfo> dateInvitePostInfoList) {
        this.dateInvitePostInfoList = dateInvitePostInfoList;
    }

    public Throwable getError() {
        return error;
    }

    public void setError(Throwable error) {
        this.error = error;
    }
}
