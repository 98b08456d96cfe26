package com.netease.nimlib.protocol;

/**
 * Stand-in for the IM SDK's packet header.
 */
public class PacketHeader {
}
