package com.pellador.ulink.dal.network;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

/**
 * Shared instance for the ad requests. It is created once when the class loads.
 */
public class ADNWer extends BaseNWer {

    private static ADNWer sInstance = new ADNWer();

    static {
        // restores the native method bodies
        fixHelper.fixfunc(new int[]{9345, 9346});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Private, so getInstance is the only way to obtain one.
     */
    private ADNWer() {

    }

    public static ADNWer getInstance() {
        return sInstance;
    }

    public native void loadSplashAD();

    public native void loadBanner();
}
