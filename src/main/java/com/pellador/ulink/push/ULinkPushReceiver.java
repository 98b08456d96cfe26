package com.pellador.ulink.push;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;

import com.ali.fixHelper;
import com.xiaomi.mipush.sdk.MiPushCommandMessage;
import com.xiaomi.mipush.sdk.MiPushMessage;
import com.xiaomi.mipush.sdk.PushMessageReceiver;

/**
 * Receiver for MiPush SDK callbacks: pass-through messages, notification arrival, notification
 * clicks and command results. All four handlers are native methods.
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
    public native void onReceivePassThroughMessage(Context context, MiPushMessage message);

    @Override
    public native void onNotificationMessageArrived(Context context, MiPushMessage message);

    @Override
    public native void onNotificationMessageClicked(Context context, MiPushMessage message);

    @Override
    public native void onCommandResult(Context context, MiPushCommandMessage message);

}
