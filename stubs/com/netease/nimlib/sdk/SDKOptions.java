package com.netease.nimlib.sdk;

/**
 * Stand-in for the IM SDK's start options; the in-process service keeps them only.
 */
public class SDKOptions {
    public StatusBarNotificationConfig statusBarNotificationConfig;
    public String sdkStorageRootPath;
    public boolean preloadAttach;
    public int thumbnailSize;
}
