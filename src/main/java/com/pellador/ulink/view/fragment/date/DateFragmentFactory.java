package com.pellador.ulink.view.fragment.date;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps one IDateFragment per type, so repeated calls return the same object until clearFragments
 * empties the map.
 */
public class DateFragmentFactory {
    private static DateFragmentFactory mInstance;
    private Map<DateFragmentType, IDateFragment> mFragmentMap = new HashMap<>();

    public enum DateFragmentType {
        Receive, Post
    }

    /**
     * The second null check inside the lock stops two threads that both saw null from each
     * building a factory.
     */
    public static DateFragmentFactory getInstance() {
        if (mInstance == null) {
            synchronized (DateFragmentFactory.class) {
                if (mInstance == null) {
                    mInstance = new DateFragmentFactory();
                }
            }
        }
        return mInstance;
    }

    private DateFragmentFactory() {

    }

    public IDateFragment newInstance(DateFragmentType type) {
        // A miss makes the fragment and caches it. A null type passes this lookup, but
        // the switch below throws NullPointerException.
        IDateFragment dateFragment = mFragmentMap.get(type);
        if (dateFragment == null) {
            switch (type) {
                case Receive:
                    dateFragment = new DateInviteReceiveFragment();
                    mFragmentMap.put(DateFragmentType.Receive, dateFragment);
                    break;
                case Post:
                    dateFragment = new DateInvitePostFragment();
                    mFragmentMap.put(DateFragmentType.Post, dateFragment);
                    break;
                default:
                    break;
            }
        }
        return dateFragment;
    }

    /**
     * Only drops the cached references, so the next newInstance call makes new fragments.
     */
    public void clearFragments() {
        mFragmentMap.clear();
    }
}
