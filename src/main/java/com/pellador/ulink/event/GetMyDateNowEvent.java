/*
 * Carries a list of DateEntity, a Throwable and a refresh flag. All three are set in the
 * constructor and can be changed through setters.
 */
package com.pellador.ulink.event;

import com.pellador.ulink.entity.db.DateEntity;

import java.util.List;

public class GetMyDateNowEvent {

    private Throwable error;

    private List<DateEntity> mData;

    private boolean refresh;

    /**
     * The parameter order is data, error, refresh. A receiver reads refresh to tell a refresh
     * result from other loads.
     */
    public GetMyDateNowEvent( List<DateEntity> data, Throwable error,boolean refresh) {
        mData = data;
        this.error = error;
        this.refresh = refresh;
    }

    public Throwable getError() {
        return error;
    }

    public void setError(Throwable error) {
        this.error = error;
    }

    public List<DateEntity> getData() {
        return mData;
    }

    public void setData(List<DateEntity> data) {
        mData = data;
    }

    public boolean isRefresh() {
        return refresh;
    }

    public void setRefresh(boolean refresh) {
        this.refresh = refresh;
    }
}
