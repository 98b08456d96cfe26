package com.netease.nimlib.transport;

/**
 * Stand-in for the IM SDK's key-value property of a request.
 */
public class Property {
}
