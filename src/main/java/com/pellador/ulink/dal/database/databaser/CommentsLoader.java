package com.pellador.ulink.dal.database.databaser;

import com.pellador.ulink.dal.database.core.DBRunnable;
import com.pellador.ulink.dal.database.core.DataCore;
import com.pellador.ulink.dal.database.gen.DateCommentEntityDao;
import com.pellador.ulink.entity.db.DateCommentEntity;
import com.pellador.ulink.viewModel.DateDetailViewModel;

import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

/**
 * Holds the arguments of one comment query: activity, last loaded ID (LAST_ID_REFRESH on refresh) and the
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
        // newest first, as the server sends them; a page continues after the last one
        QueryBuilder<DateCommentEntity> qb = DataCore.getInstance().getReadSession().getDateCommentEntityDao().queryBuilder()
                .where(DateCommentEntityDao.Properties.Activity_id.eq(activityId));
        if (!isRefresh) {
            qb.where(DateCommentEntityDao.Properties.Id.lt(lastID));
        }
        return qb.orderDesc(DateCommentEntityDao.Properties.Id).limit(DateDetailViewModel.LOAD_COUNT).list();
    }
}
