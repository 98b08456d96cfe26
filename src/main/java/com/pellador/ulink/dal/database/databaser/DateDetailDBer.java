package com.pellador.ulink.dal.database.databaser;

import com.pellador.ulink.dal.IDateDetailDAL;
import com.pellador.ulink.dal.database.core.DBAsyncTask;
import com.pellador.ulink.entity.db.DateCommentEntity;
import com.pellador.ulink.entity.db.DateEntity;
import com.pellador.ulink.viewModel.DateDetailViewModel;

import java.util.List;

/**
 * Desc:  约会详情数据层
 */

public class DateDetailDBer implements IDateDetailDAL {
    /**
     * Eager singleton. Results are reported by posting events, not returned.
     */
    private static DateDetailDBer instance = new DateDetailDBer();
    public static DateDetailDBer getInstance(){
        return instance;
    }

    /**
     * 加载约会信息
     * @param dateID
     */
    @Override
    public void loadDate(long dateID) {
        //加载约会基本信息
        new DBAsyncTask<DateEntity>(
                new DateLoader(this,dateID)
        ).execute(new DateListener(this));
    }

    @Override
    public void loadComments(long activityId, long lastID) {
        // A lastID of LAST_ID_REFRESH means the first page (refresh). Any other value loads the
        // comments after that ID. The same flag goes to both loader and listener.
        boolean isRefresh;
        if (lastID == DateDetailViewModel.LAST_ID_REFRESH) {
            //刷新
            isRefresh = true;
        } else {
            //加载更多
            isRefresh = false;
        }
        new DBAsyncTask<List<DateCommentEntity>>(
                new CommentsLoader(this, isRefresh,activityId,lastID)
        ).execute(new CommentsListener(this, isRefresh));
    }
}
