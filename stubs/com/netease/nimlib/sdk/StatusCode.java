package com.netease.nimlib.sdk;

/**
 * Stand-in for the IM SDK's online status of the signed-in account.
 */
public enum StatusCode {
    UNLOGIN, LOGINED, KICKOUT, KICK_BY_OTHER_CLIENT, FORBIDDEN, PWD_ERROR
}
