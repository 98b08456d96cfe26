/*
 * Hands out one lazily built fragment per main tab from a single process-wide factory. getInstance
 * creates the factory on its first call, and newInstance looks the requested tab up in a map. It
 * builds and stores the matching fragment only when the map has none, so repeated calls return the
 * same object. clearFragments empties the map, so the next request for each tab builds a fresh
 * fragment.
 */
package com.pellador.ulink.view.fragment;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.pellador.ulink.view.fragment.chat.ChatFragment;
import com.pellador.ulink.view.fragment.date.DateFragment;
import com.pellador.ulink.view.fragment.home.HomeFragment;
import com.pellador.ulink.view.fragment.status.StatusFragment;

import java.util.HashMap;
import java.util.Map;

public class MainFragmentFactory {

    /**
     * The four tabs newInstance can build; each constant maps to one fragment class in the switch
     * below.
     */
    public enum MainFragmentType {
        Home,
        Chat,
        Date,
        Status;

        MainFragmentType() {
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }
    }

    private static MainFragmentFactory mInstance;

    // Binds the native method bodies of this class
    static {
        fixHelper.fixfunc(new int[]{2157, 2158});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Returns the cached fragment of that type, made on first request or after clearFragments.
     */
    public IMainFragment newInstance(MainFragmentType type) {
        IMainFragment fragment = mFragmentMap.get(type);
        // A null type gets past the map lookup but throws NullPointerException when the switch
        // reads it.
        if (fragment == null) {
            switch (type) {
                case Home:
                    fragment = new HomeFragment();
                    break;
                case Chat:
                    fragment = new ChatFragment();
                    break;
                case Date:
                    fragment = new DateFragment();
                    break;
                case Status:
                    fragment = new StatusFragment();
                    break;
            }
            // The new fragment is stored right away, so later calls for this type skip
            // construction until clearFragments runs.
            mFragmentMap.put(type, fragment);
        }
        return fragment;
    }

    private Map<MainFragmentType, IMainFragment> mFragmentMap;

    private MainFragmentFactory() {
        mFragmentMap = new HashMap<>();
    }

    public static MainFragmentFactory getInstance() {
        // The outer check skips locking once the factory exists; the inner check stops two threads
        // that both saw null from creating two factories.
        if (mInstance == null) {
            synchronized (MainFragmentFactory.class) {
                if (mInstance == null) {
                    mInstance = new MainFragmentFactory();
                }
            }
        }
        return mInstance;
    }


    /**
     * Only drops the cached references; fragments already handed out are not touched.
     */
    public void clearFragments() {
        mFragmentMap.clear();
    }

}
