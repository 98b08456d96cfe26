/*
 * Pairs a list of DateUserEntity with a Throwable, both mutable through setters.
 */
package com.pellador.ulink.event;

import com.pellador.ulink.entity.DateUserEntity;

import java.util.List;

public class GetDateUserEvent {
    private Throwable error;

    private List<DateUserEntity> mData;

    /**
     * This constructor takes the error first and the data second, the reverse of most sibling
     * events.
     */
    public GetDateUserEvent(Throwable error, List<DateUserEntity> data) {
        this.error = error;
        mData = data;
    }

    public Throwable getError() {
        return error;
    }

    public void setError(Throwable error) {
        this.error = error;
    }

    public List<DateUserEntity> getData() {
        return mData;
    }

    public void setData(List<DateUserEntity> data) {
        mData = data;
    }
}
