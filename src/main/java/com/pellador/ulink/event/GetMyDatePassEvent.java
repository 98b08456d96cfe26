/*
 * Carries a list of MyDatePassEntity, a Throwable and a refresh flag. All three are set in the
 * constructor and can be changed through setters.
 */
package com.pellador.ulink.event;

import com.pellador.ulink.entity.MyDatePassEntity;

import java.util.List;

public class GetMyDatePassEvent {

    private Throwable error ;

    private List<MyDatePassEntity> mData ;

    /**
     * The field is stored as mRefresh, but its accessors are isRefresh and setRefresh. It defaults
     * to false.
     */
    private boolean mRefresh ;

    public GetMyDatePassEvent(List<MyDatePassEntity> data, Throwable error, boolean refresh) {
        mData = data;
        this.error = error;
        mRefresh = refresh;
    }

    public List<MyDatePassEntity> getData() {
        return mData;
    }

    public void setData(List<MyDatePassEntity> data) {
        mData = data;
    }

    public Throwable getError() {
        return error;
    }

    public void setError(Throwable error) {
        this.error = error;
    }

    public boolean isRefresh() {
        return mRefresh;
    }

    public void setRefresh(boolean refresh) {
        mRefresh = refresh;
    }
}
