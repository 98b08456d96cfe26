package com.netease.nimlib.sdk.msg.constant;

/**
 * Stand-in for the IM SDK's message status.
 */
public enum MsgStatusEnum {
    fail, success
}
