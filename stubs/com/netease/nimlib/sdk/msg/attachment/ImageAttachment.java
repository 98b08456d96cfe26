package com.netease.nimlib.sdk.msg.attachment;

/**
 * Stand-in for the IM SDK's image attachment; the app only tests for it.
 */
public abstract class ImageAttachment implements MsgAttachment {
}
