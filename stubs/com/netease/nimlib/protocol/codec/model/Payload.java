package com.netease.nimlib.protocol.codec.model;

/**
 * Stand-in for the IM SDK's packet payload.
 */
public class Payload {
}
