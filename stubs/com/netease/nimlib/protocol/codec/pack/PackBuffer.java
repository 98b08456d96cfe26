package com.netease.nimlib.protocol.codec.pack;

/**
 * Stand-in for the IM SDK's buffer that requests are packed into.
 */
public class PackBuffer {
}
