package com.pellador.ulink.dal.database.databaser;

import com.pellador.ulink.dal.database.core.DBRunnable;
import com.pellador.ulink.entity.db.DateCommentEntity;

import java.util.List;

/**
 * Holds the arguments of one comment query: activity, last loaded ID (0 on refresh) and the
 * refresh flag.
 */
class CommentsLoader implements DBRunnable<List<DateCommentEntity>> {
    final DateDetailDBer dateDetailDBer;
    final boolean isRefresh;
    final long activityId;
    final long lastID;

    CommentsLoader(DateDetailDBer dateDetailDBer, boolean isRefresh, long activityId, long lastID) {
        this.dateDetailDBer = dateDetailDBer;
        this.isRefresh = isRefresh;
        this.activityId = activityId;
        this.lastID = lastID;
    }

    @Override
    public List<DateCommentEntity> run() {
        return null;
    }
}
