package com.netease.nimlib.sdk.msg.attachment;

import java.io.Serializable;

/**
 * Stand-in for the IM SDK's parser that turns a custom attachment's JSON back into an attachment.
 */
public interface MsgAttachmentParser extends Serializable {
    MsgAttachment parse(String json);
}
