/*
 * Carries a list of MyDateCommentEntity, a Throwable and a fromNet flag. The list and the error
 * can be replaced through setters. fromNet is fixed at construction.
 */
package com.pellador.ulink.event;

import com.pellador.ulink.entity.db.MyDateCommentEntity;

import java.util.List;

public class GetMyDateCommentEvent {

    private Throwable error;

    /**
     * Has a getter but no setter, so it keeps the value given to the constructor.
     */
    private boolean fromNet ;

    private List<MyDateCommentEntity> mMyDateCommentEntities;

    /**
     * The parameter order is list, error, fromNet, which differs from the field order.
     */
    public GetMyDateCommentEvent( List<MyDateCommentEntity> myDateCommentEntityList, Throwable error, boolean fromNet) {
        this.error = error;
        mMyDateCommentEntities = myDateCommentEntityList;
        this.fromNet = fromNet;
    }

    public Throwable getError() {
        return error;
    }

    public void setError(Throwable error) {
        this.error = error;
    }

    public List<MyDateCommentEntity> getMyDateCommentEntities() {
        return mMyDateCommentEntities;
    }

    public void setMyDateCommentEntities(List<MyDateCommentEntity> myDateCommentEntities) {
        mMyDateCommentEntities = myDateCommentEntities;
    }

    public boolean isFromNet() {
        return fromNet;
    }
}
