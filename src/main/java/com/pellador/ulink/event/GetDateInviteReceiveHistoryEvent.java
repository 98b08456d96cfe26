/*
 * Pairs an ArrayList of DateInviteReceiveInfo with a Throwable. There are no cache or load-more
 * flags here, unlike GetDateInviteReceiveEvent. Both fields are set in the constructor and can be
 * replaced through setters.
 */
package com.pellador.ulink.event;

import com.pellador.ulink.entity.db.DateInviteReceiveInfo;

import java.util.ArrayList;

public class GetDateInviteReceiveHistoryEvent {

    private ArrayList<DateInviteReceiveInfo> dateInviteReceiveInfoList ;

    /**
     * May be null. Nothing here enforces that exactly one of the list or the error is set.
     */
    private Throwable error ;

    public GetDateInviteReceiveHistoryEvent(ArrayList<DateInviteReceiveInfo> dateInviteReceiveInfoList, Throwable error) {
        this.dateInviteReceiveInfoList = dateInviteReceiveInfoList;
        this.error = error;
    }

    public ArrayList<DateInviteReceiveInfo> getDateInviteReceiveInfoList() {
        return dateInviteReceiveInfoList;
    }

    public void setDateInviteReceiveInfoList(ArrayList<DateInviteReceiveInfo> dateInviteReceiveInfoList) {
        this.dateInviteReceiveInfoList = dateInviteReceiveInfoList;
    }

    public Throwable getError() {
        return error;
    }

    public void setError(Throwable error) {
        this.error = error;
    }
}
