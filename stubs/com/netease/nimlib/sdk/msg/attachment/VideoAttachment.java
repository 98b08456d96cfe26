package com.netease.nimlib.sdk.msg.attachment;

/**
 * Stand-in for the IM SDK's video attachment; the app only tests for it.
 */
public abstract class VideoAttachment implements MsgAttachment {
}
