package com.netease.nim.uikit.contact.core.query;

import android.content.Context;

/**
 * Stand-in for the UI kit's pinyin table for contact search; the app has no contact search, so
 * there is no table to load.
 */
public class PinYin {
    public static void init(Context context) {
    }

    public static void validate() {
    }
}
