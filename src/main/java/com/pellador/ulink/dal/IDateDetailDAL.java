package com.pellador.ulink.dal;

public interface IDateDetailDAL {
    public void loadDate(long dateID);
    /**
     * lastID is the last loaded comment ID. DateDetailDBer treats 0 as a refresh.
     */
    public void loadComments(long activityId,long lastID);
}
