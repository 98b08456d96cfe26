package com.netease.nim.uikit.common.http;

import android.content.Context;

/**
 * Stand-in for the UI kit's HTTP client for message files; no file messages are sent here, so it
 * needs no setup.
 */
public class NimHttpClient {
    private static final NimHttpClient instance = new NimHttpClient();

    public static NimHttpClient getInstance() {
        return instance;
    }

    public void init(Context context) {
    }
}
