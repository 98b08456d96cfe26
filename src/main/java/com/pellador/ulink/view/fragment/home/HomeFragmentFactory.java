/*
 * Lazily created singleton that caches one IHomeFragment per HomeFragmentType. Repeated
 * newInstance calls with the same type return the same object until clearFragments empties the
 * map.
 */
package com.pellador.ulink.view.fragment.home;

import java.util.HashMap;
import java.util.Map;

public class HomeFragmentFactory {
    private static HomeFragmentFactory mInstance = null;
    private Map<HomeFragmentType, IHomeFragment> mFragmentMap = new HashMap<>();

    private HomeFragmentFactory() {

    }

    public static HomeFragmentFactory getInstance() {
        if (mInstance == null) {
            // The second check inside the lock stops a thread that was waiting on the lock from
            // creating another instance.
            synchronized (HomeFragmentFactory.class) {
                if (mInstance == null)
                    mInstance = new HomeFragmentFactory();
            }
        }
        return mInstance;
    }

    /**
     * Despite its name, this returns the cached fragment for a type when there is one, and creates
     * and stores a new one only on the first request.
     */
    public IHomeFragment newInstance(HomeFragmentType type) {
        if (mFragmentMap.containsKey(type))
            return mFragmentMap.get(type);
        else {
            IHomeFragment targetFragment = null;
            switch (type) {
                case Random:
                    targetFragment = new HomeRandomFragment();
                    break;
                case Meet:
                    targetFragment = new HomeMeetFragment();
                    break;
                default:
                    break;
            }
            mFragmentMap.put(type, targetFragment);
            return targetFragment;
        }
    }

    public void clearFragments() {
        mFragmentMap.clear();
    }

    public enum HomeFragmentType {
        Random,
        Meet
    }
}
