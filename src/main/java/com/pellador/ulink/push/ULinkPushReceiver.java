package com.pellador.ulink.push;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;
import android.util.Log;

import com.ali.fixHelper;
import com.xiaomi.mipush.sdk.ErrorCode;
import com.xiaomi.mipush.sdk.MiPushClient;
import com.xiaomi.mipush.sdk.MiPushCommandMessage;
import com.xiaomi.mipush.sdk.MiPushMessage;
import com.xiaomi.mipush.sdk.PushMessageReceiver;
import com.pellador.ulink.util.PushManager;

import java.util.List;

/**
 * Receiver for MiPush SDK callbacks: pass-through messages and notification arrival become counts
 * or the date alert, a notification click opens its screen, command results keep the registration
 * and the alias.
 */
public class ULinkPushReceiver extends PushMessageReceiver {

    private String mRegId;
    private String mTopic;
    private String mAlias;
    private String mAccount;
    private String mStartTime;
    private String mEndTime;

    static {
        fixHelper.fixfunc(new int[]{2834, 2835, 2836, 2837});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    @Override
    public void onReceivePassThroughMessage(Context context, MiPushMessage message) {
        PushManager.getInstance().handleArrivePushMessage(message);
    }

    @Override
    public void onNotificationMessageArrived(Context context, MiPushMessage message) {
        PushManager.getInstance().handleArrivePushMessage(message);
    }

    @Override
    public void onNotificationMessageClicked(Context context, MiPushMessage message) {
        PushManager.getInstance().handleNotificationMessage(context, message);
    }

    /**
     * The push service's answer to each command the app gave it: a successful registration keeps
     * its id, a set or unset alias (the user id) keeps the alias now in force.
     */
    @Override
    public void onCommandResult(Context context, MiPushCommandMessage message) {
        List<String> arguments = message.getCommandArguments();
        String argument = arguments != null && !arguments.isEmpty() ? arguments.get(0) : null;
        Log.i("TAG", "push command " + message.getCommand() + ": " + message.getResultCode());
        if (message.getResultCode() != ErrorCode.SUCCESS) {
            return;
        }
        if (MiPushClient.COMMAND_REGISTER.equals(message.getCommand())) {
            mRegId = argument;
        } else if (MiPushClient.COMMAND_SET_ALIAS.equals(message.getCommand())) {
            mAlias = argument;
        } else if (MiPushClient.COMMAND_UNSET_ALIAS.equals(message.getCommand())) {
            mAlias = null;
        }
    }

}
