package com.netease.nimlib.transport.command;

import com.netease.nimlib.protocol.codec.pack.PackBuffer;

/**
 * Stand-in for the IM SDK's base of a request that packs itself into a PackBuffer.
 */
public abstract class BaseRequest {
    public abstract PackBuffer a(PackBuffer buffer);
}
