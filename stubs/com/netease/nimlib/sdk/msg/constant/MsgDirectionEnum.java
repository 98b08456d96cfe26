package com.netease.nimlib.sdk.msg.constant;

/**
 * Stand-in for the IM SDK's message direction: Out for one's own, In for received.
 */
public enum MsgDirectionEnum {
    Out, In
}
