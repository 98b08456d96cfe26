package com.xiaomi.mipush.sdk;

import java.util.Map;

/**
 * Stand-in for the Xiaomi push message: the key-value extras that the sender attached.
 */
public class MiPushMessage {

    private final Map<String, String> extra;

    MiPushMessage(Map<String, String> extra) {
        this.extra = extra;
    }

    public Map<String, String> getExtra() {
        return extra;
    }
}
