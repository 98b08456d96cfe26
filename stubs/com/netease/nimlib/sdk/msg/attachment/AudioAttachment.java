package com.netease.nimlib.sdk.msg.attachment;

/**
 * Stand-in for the IM SDK's audio attachment; the app only tests for it.
 */
public abstract class AudioAttachment implements MsgAttachment {
}
