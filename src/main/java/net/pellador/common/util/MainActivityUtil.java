/*
 * Keeps one app-wide weak reference to an activity, so holding it does not keep a finished
 * activity in memory.
 */
package net.pellador.common.util;

import a.does.not.Exists0;

import android.app.Activity;
import android.os.Build;

import java.lang.ref.WeakReference;

/**
 * 以弱引用记住 MainActivity
 */
public class MainActivityUtil {
    private static WeakReference<Activity> sMainActivityWeakReference;

    public MainActivityUtil() {
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public static void setMainActivity(Activity activity) {

        if (activity == null) {
            sMainActivityWeakReference = null;
        } else {
            sMainActivityWeakReference = new WeakReference<>(activity);
        }
    }

    /**
     * Returns null before any set or after a set with null. Even when a reference is returned,
     * get() yields null once the activity has been collected, so callers must check both.
     */
    public static WeakReference<Activity> getMainActivity() {
        return sMainActivityWeakReference;
    }
}
