package com.pellador.ulink.dal;

/**
 * Paging here is keyed by the last seen activity ID, not by a page number.
 */
public interface IDateMainDAL {

    /**
     * 加载显示约会列表
     * @param dateType  约会类型
     * @param lastID 最后一条活动ID，第一页传DateMainViewModel.LAST_ID_REFRESH
     */
    void loadData (int dateType, long lastID);
}
