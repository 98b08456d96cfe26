package com.netease.nimlib.notification.compat;

/**
 * Stand-in for the IM SDK's builder that takes notification actions.
 */
interface BuilderAction {
    void a(NotificationBase.ActionSpec action);
}
