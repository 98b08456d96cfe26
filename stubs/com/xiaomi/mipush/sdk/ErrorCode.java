package com.xiaomi.mipush.sdk;

/**
 * Stand-in for the Xiaomi push result codes: the one the app reads.
 */
public class ErrorCode {
    public static final long SUCCESS = 0;
}
