package com.netease.nimlib.log;

import android.util.Log;

/**
 * Stand-in for the IM SDK's log: lines go to the Android log.
 */
public class NimLog {
    public static void log(String message) {
        Log.i("NIM", message);
    }
}
