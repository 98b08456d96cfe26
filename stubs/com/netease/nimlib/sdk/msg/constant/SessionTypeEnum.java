package com.netease.nimlib.sdk.msg.constant;

/**
 * Stand-in for the IM SDK's session types; the app chats person to person only.
 */
public enum SessionTypeEnum {
    P2P
}
