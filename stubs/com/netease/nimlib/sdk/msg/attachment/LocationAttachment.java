package com.netease.nimlib.sdk.msg.attachment;

/**
 * Stand-in for the IM SDK's location attachment; the app only tests for it.
 */
public abstract class LocationAttachment implements MsgAttachment {
}
