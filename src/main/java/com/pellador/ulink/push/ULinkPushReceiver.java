package com.pellador.ulink.push;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;

import com.ali.fixHelper;
import com.xiaomi.mipush.sdk.MiPushCommandMessage;
import com.xiaomi.mipush.sdk.MiPushMessage;
import com.xiaomi.mipush.sdk.PushMessageReceiver;
import com.pellador.ulink.util.PushManager;

/**
 * Receiver for MiPush SDK callbacks: pass-through messages and notification arrival become counts
 * or the date alert, a notification click opens its screen. Command results stay native.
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

    @Override
    public native void onCommandResult(Context context, MiPushCommandMessage message);

}
