package com.netease.nim.uikit.session.module;

import com.netease.nimlib.sdk.msg.model.IMMessage;

/**
 * Stand-in for the UI kit's filter of the messages that may not be revokeed.
 */
public interface MsgRevokeFilter {
    boolean shouldIgnore(IMMessage message);
}
