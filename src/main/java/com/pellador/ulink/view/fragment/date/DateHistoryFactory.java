/*
 * Keeps one process-wide factory that hands out the history fragments for the two DateHistoryType
 * values. It builds each one on first request and returns the cached one after that. getInstance
 * creates the singleton under a class lock, checking before and after locking. clearFragments
 * empties the cache so the next newInstance builds fresh fragments.
 */
package com.pellador.ulink.view.fragment.date;

import com.pellador.ulink.view.fragment.other.BaseFragment;

import java.util.HashMap;
import java.util.Map;

public class DateHistoryFactory {
    private static DateHistoryFactory mInstance;
    private Map<DateHistoryType, BaseFragment> mFragmentMap = new HashMap<>();

    public enum DateHistoryType {
        Now, Pass
    }

    public static DateHistoryFactory getInstance() {
        if (mInstance == null) {
            synchronized (DateHistoryFactory.class) {
                if (mInstance == null) {
                    mInstance = new DateHistoryFactory();
                }
            }
        }
        return mInstance;
    }

    private DateHistoryFactory() {

    }

    public BaseFragment newInstance(DateHistoryType type) {
        // A null type misses the map and then makes the switch throw NullPointerException.
        BaseFragment dateFragment = mFragmentMap.get(type);
        if (dateFragment == null) {
            switch (type) {
                case Now:
                    // Both are cached, so each type is built once per cache lifetime.
                    dateFragment = new DateHistoryNowFragment();
                    mFragmentMap.put(DateHistoryType.Now, dateFragment);
                    break;
                case Pass:
                    dateFragment = new DateHistoryPassFragment();
                    mFragmentMap.put(DateHistoryType.Pass, dateFragment);
                    break;
                default:
                    break;
            }
        }
        return dateFragment;
    }

    public void clearFragments() {
        mFragmentMap.clear();
    }
}
