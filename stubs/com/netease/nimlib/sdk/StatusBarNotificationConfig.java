package com.netease.nimlib.sdk;

/**
 * Stand-in for the IM SDK's notification settings; the in-process service keeps them only.
 */
public class StatusBarNotificationConfig {
    public Class<? extends android.app.Activity> notificationEntrance;
    public int notificationSmallIconId;
    public int ledARGB;
    public int ledOnMs;
    public int ledOffMs;
}
