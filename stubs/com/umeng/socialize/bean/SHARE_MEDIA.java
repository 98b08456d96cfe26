package com.umeng.socialize.bean;

/**
 * Stand-in for UMeng's share targets: WeChat chats and WeChat Moments, the client the app is set
 * up for.
 */
public enum SHARE_MEDIA {
    WEIXIN,
    WEIXIN_CIRCLE
}
