package com.netease.nimlib.notification.compat;

/**
 * Stand-in for the IM SDK's factory of ActionInfo inputs; nothing asks it for one.
 */
final class ActionInfo$1 implements RemoteInputBase.Input.Factory {
}
