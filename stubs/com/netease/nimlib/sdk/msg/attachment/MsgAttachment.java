package com.netease.nimlib.sdk.msg.attachment;

import java.io.Serializable;

/**
 * Stand-in for the IM SDK's message attachment: it travels as the JSON that toJson writes.
 */
public interface MsgAttachment extends Serializable {
    String toJson(boolean send);
}
