package com.xiaomi.mipush.sdk;

import android.content.Context;

/**
 * Stand-in for the Xiaomi push client. The push service can't be had here: registration is kept
 * in memory, and no alias can have been set through it, so unsetting one changes nothing. Pushes
 * reach the app through PushMessageReceiver.
 */
public class MiPushClient {

    private static String sAppId;

    public static void registerPush(Context context, String appId, String appKey) {
        sAppId = appId;
    }

    public static void unregisterPush(Context context) {
        sAppId = null;
    }

    public static void unsetAlias(Context context, String alias, String category) {
    }
}
