package com.xiaomi.mipush.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Xiaomi push receiver, which the app extends. It hands a broadcast on the way the
 * push service would: the intent's extras become the message's extra map, and the extra
 * {@link #KIND} picks the callback ("arrived", "clicked", otherwise a pass-through message). For
 * example: {@code adb shell am broadcast -n <package>/<receiver> --es mipush_kind clicked
 * --es type 1 --es extra '{"count":2}'}.
 */
public class PushMessageReceiver extends BroadcastReceiver {

    public static final String KIND = "mipush_kind";

    /**
     * Hands the receiver a push of the given kind carrying the given extras.
     */
    public static void deliver(Context context, PushMessageReceiver receiver, String kind, Map<String, String> extra) {
        Intent intent = new Intent().putExtra(KIND, kind);
        for (Map.Entry<String, String> entry : extra.entrySet()) {
            intent.putExtra(entry.getKey(), entry.getValue());
        }
        receiver.onReceive(context, intent);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Map<String, String> extra = new HashMap<>();
        Bundle extras = intent.getExtras();
        if (extras != null) {
            for (String key : extras.keySet()) {
                if (!KIND.equals(key)) {
                    extra.put(key, String.valueOf(extras.get(key)));
                }
            }
        }
        MiPushMessage message = new MiPushMessage(extra);
        String kind = intent.getStringExtra(KIND);
        if ("arrived".equals(kind)) {
            onNotificationMessageArrived(context, message);
        } else if ("clicked".equals(kind)) {
            onNotificationMessageClicked(context, message);
        } else {
            onReceivePassThroughMessage(context, message);
        }
    }

    public void onReceivePassThroughMessage(Context context, MiPushMessage message) {
    }

    public void onNotificationMessageArrived(Context context, MiPushMessage message) {
    }

    public void onNotificationMessageClicked(Context context, MiPushMessage message) {
    }

    public void onCommandResult(Context context, MiPushCommandMessage message) {
    }
}
