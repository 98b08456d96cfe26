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
 * {@link #KIND} picks the callback ("arrived", "clicked", "command" for a command's result,
 * otherwise a pass-through message). For example: {@code adb shell am broadcast -n
 * <package>/<receiver> --es mipush_kind clicked --es type 1 --es extra '{"count":2}'}.
 */
public class PushMessageReceiver extends BroadcastReceiver {

    public static final String KIND = "mipush_kind";
    /** The action the push service's broadcasts to the app carry (the receiver's intent filter). */
    static final String ACTION = "com.xiaomi.mipush.RECEIVE_MESSAGE";
    static final String COMMAND = "command";
    static final String ARGUMENTS = "command_arguments";
    static final String RESULT_CODE = "result_code";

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
        if (COMMAND.equals(intent.getStringExtra(KIND))) {
            onCommandResult(context, new MiPushCommandMessage(intent.getStringExtra(COMMAND),
                    intent.getStringArrayListExtra(ARGUMENTS), intent.getLongExtra(RESULT_CODE, -1)));
            return;
        }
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
