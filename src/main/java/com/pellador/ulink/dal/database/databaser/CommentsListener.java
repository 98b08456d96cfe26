/*
 * Turns the outcome of a comment query into events on the default EventBus. Loaded comments are
 * posted as a GetDateCommentEvent and a failure as a DateDetailCommentsEvent. Both events carry
 * the refresh flag given at construction, so receivers can tell a refresh from loading more.
 */
package com.pellador.ulink.dal.database.databaser;

import com.pellador.ulink.dal.database.core.IBaseDBListener;
import com.pellador.ulink.entity.db.DateCommentEntity;
import com.pellador.ulink.event.DateDetailCommentsEvent;
import com.pellador.ulink.event.GetDateCommentEvent;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

class CommentsListener implements IBaseDBListener<List<DateCommentEntity>> {
    final DateDetailDBer dateDetailDBer;
    final boolean isRefresh;
    CommentsListener(DateDetailDBer dateDetailDBer,boolean isRefresh) {
        this.dateDetailDBer = dateDetailDBer;
        this.isRefresh = isRefresh;
    }
    @Override
    public void onSuccess(List<DateCommentEntity> dateCommentEntities) {
        EventBus.getDefault().post(new GetDateCommentEvent(dateCommentEntities, true, isRefresh, null));
    }

    @Override
    public void onFail(Throwable e) {
        // e is null when the task was cancelled without an error, as DBAsyncTask.onCancelled
        // passes its stored error.
        EventBus.getDefault().post(new DateDetailCommentsEvent(isRefresh, e));
    }
}
