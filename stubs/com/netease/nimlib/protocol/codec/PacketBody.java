package com.netease.nimlib.protocol.codec;

/**
 * Stand-in for the IM SDK's packet body.
 */
public class PacketBody {
}
