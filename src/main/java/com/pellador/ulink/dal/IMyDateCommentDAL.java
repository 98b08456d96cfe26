package com.pellador.ulink.dal;

/**
 * Paging here is by page number from 0, unlike the lastID paging of the date lists.
 */
public interface IMyDateCommentDAL {
    /**
     * 加载评论列表
     * @param page  页号，从0开始
     */
    void loadData(int page);
}
