package com.pellador.ulink.dal;

public interface IHomeRandomDAL {
    /**
     * Every filter is passed on each call: the school, the sex (null for either), the id of the
     * last user already shown (null from the top), how many. isRefresh marks a load from the top.
     */
    public void loadData(String school, Integer sex, String tailId, int count, boolean isRefresh);
}
