package com.pellador.ulink.dal;

public interface IHomeRandomDAL {
    /**
     * Every filter is passed on each call. isLoadMore marks a next-page request.
     */
    public void loadData(String deleted, Integer sex, String tabs, int type, boolean isLoadMore);
}
