package com.netease.nimlib.transport.command;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Stand-in for the IM SDK's tag of a request class with its service and command ids.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface CommandId {
    int serviceId();

    String[] commandIds();
}
