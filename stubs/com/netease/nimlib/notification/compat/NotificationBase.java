package com.netease.nimlib.notification.compat;

import android.app.PendingIntent;
import android.os.Bundle;

/**
 * Stand-in for the IM SDK's notification base, with the action that ActionCompat adds.
 */
public class NotificationBase {
    public abstract static class ActionSpec {
        public abstract int getIcon();

        public abstract CharSequence getTitle();

        public abstract PendingIntent getActionIntent();

        public abstract RemoteInputBase.Input[] getRemoteInputs();

        public abstract Bundle getExtras();
    }
}
