/*
 * Singleton that starts the app version check; the result is delivered as a CheckVersionEvent by
 * CheckVersionCallback.
 */
package com.pellador.ulink.dal.network;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import retrofit2.Call;

public class AboutNWer  extends BaseNWer {

    private static AboutNWer instance = new AboutNWer();

    static {
        // restores the native method bodies
        fixHelper.fixfunc(new int[]{2618, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public static AboutNWer getInstance() {
        return instance;
    }

    /**
     * Returns the Call after it has already been enqueued, so the caller can cancel it; a Retrofit
     * Call runs only once, so enqueuing or executing it again fails.
     */
    public Call checkVersion(String versionName) {
        Call call = getService().checkVersion(versionName);
        call.enqueue(new CheckVersionCallback(this));
        return call;
    }
}
