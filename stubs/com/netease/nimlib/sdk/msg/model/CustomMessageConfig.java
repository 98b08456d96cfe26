package com.netease.nimlib.sdk.msg.model;

import java.io.Serializable;

/**
 * Stand-in for the IM SDK's per-message options.
 */
public class CustomMessageConfig implements Serializable {
    /**
     * When false, the message does not raise the receiver's unread count.
     */
    public boolean enableUnreadCount = true;
}
