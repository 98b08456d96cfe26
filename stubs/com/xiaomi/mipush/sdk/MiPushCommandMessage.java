package com.xiaomi.mipush.sdk;

/**
 * Stand-in for the Xiaomi push command result. The stand-in client runs no command on a server,
 * so none is ever reported.
 */
public class MiPushCommandMessage {
}
