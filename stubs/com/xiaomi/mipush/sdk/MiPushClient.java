package com.xiaomi.mipush.sdk;

import android.content.Context;

import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for the Xiaomi push client. The push service can't be had here: registration and the
 * aliases set are kept in memory. Pushes reach the app through PushMessageReceiver.
 */
public class MiPushClient {

    private static String sAppId;
    private static final Set<String> sAliases = new HashSet<>();

    public static void registerPush(Context context, String appId, String appKey) {
        sAppId = appId;
    }

    public static void unregisterPush(Context context) {
        sAppId = null;
    }

    public static void setAlias(Context context, String alias, String category) {
        sAliases.add(alias);
    }

    public static void unsetAlias(Context context, String alias, String category) {
        sAliases.remove(alias);
    }
}
