package com.netease.nimlib.notification.compat;

import android.app.Notification;

/**
 * Stand-in for the IM SDK's access to a platform builder and the notification it builds.
 */
interface NotificationBuilderAccessor {
    Notification.Builder a();

    Notification b();
}
