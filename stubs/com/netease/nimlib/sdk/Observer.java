package com.netease.nimlib.sdk;

import java.io.Serializable;

/**
 * Stand-in for the IM SDK's observer of service events.
 */
public interface Observer<T> extends Serializable {
    void onEvent(T t);
}
