package com.netease.nimlib.sdk.msg.constant;

/**
 * Stand-in for the IM SDK's message types that MessageBuilder makes.
 */
public enum MsgTypeEnum {
    custom, tip, location
}
