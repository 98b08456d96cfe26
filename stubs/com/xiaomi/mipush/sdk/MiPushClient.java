package com.xiaomi.mipush.sdk;

import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

/**
 * Stand-in for the Xiaomi push client. The push service can't be had here: registration and the
 * aliases set are kept in memory. Pushes reach the app through PushMessageReceiver, and so does the
 * result of each command, as a broadcast to the app's receiver (PushMessageReceiver.ACTION).
 */
public class MiPushClient {

    public static final String COMMAND_REGISTER = "register";
    public static final String COMMAND_SET_ALIAS = "set-alias";
    public static final String COMMAND_UNSET_ALIAS = "unset-alias";

    private static String sAppId;
    private static final Set<String> sAliases = new HashSet<>();

    /** Registers the app; the result carries the registration id the service gave it. */
    public static void registerPush(Context context, String appId, String appKey) {
        sAppId = appId;
        report(context, COMMAND_REGISTER, UUID.randomUUID().toString());
    }

    public static void unregisterPush(Context context) {
        sAppId = null;
    }

    public static void setAlias(Context context, String alias, String category) {
        sAliases.add(alias);
        report(context, COMMAND_SET_ALIAS, alias);
    }

    public static void unsetAlias(Context context, String alias, String category) {
        sAliases.remove(alias);
        report(context, COMMAND_UNSET_ALIAS, alias);
    }

    /** Hands the app's receiver the command's result: done, as the service answers a registered app. */
    private static void report(Context context, String command, String argument) {
        context.sendBroadcast(new Intent(PushMessageReceiver.ACTION).setPackage(context.getPackageName())
                .putExtra(PushMessageReceiver.KIND, PushMessageReceiver.COMMAND).putExtra(PushMessageReceiver.COMMAND, command)
                .putStringArrayListExtra(PushMessageReceiver.ARGUMENTS, new ArrayList<>(Collections.singletonList(argument)))
                .putExtra(PushMessageReceiver.RESULT_CODE, ErrorCode.SUCCESS));
    }
}
