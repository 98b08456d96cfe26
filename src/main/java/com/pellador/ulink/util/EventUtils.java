/*
 * One-time flags kept in shared preferences. A key reads true until it is marked, then reads false
 * from then on. The two keys here name events that use it.
 */
package com.pellador.ulink.util;

import a.does.not.Exists0;

import android.os.Build;

import august1996.top.corelib.store.SPUtil;

public class EventUtils {

    public static final String KEY_DELETE_DATE = "delete_date";
    public static final String KEY_REPOST_DATE = "repost_date";

    public EventUtils() {
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public static boolean isFirst(String event) {
        return SPUtil.getBoolean(event, true);
    }

    public static void setNoFirst(String event) {
        SPUtil.putBoolean(event, false);
    }

    /**
     * Reads and marks in one step, so only the first call for a key returns true and every later
     * call returns false.
     */
    public static boolean isFirstAndSetNoFirst(String event) {
        boolean isFirst = isFirst(event);
        if (isFirst)
            setNoFirst(event);
        return isFirst;
    }
}
