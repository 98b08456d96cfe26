package com.pellador.ulink.dal;

public interface IDateDetailDAL {
    public void loadDate(long dateID);
    /**
     * lastID is the last loaded comment ID. DateDetailViewModel.LAST_ID_REFRESH means a refresh.
     */
    public void loadComments(long activityId,long lastID);
}
