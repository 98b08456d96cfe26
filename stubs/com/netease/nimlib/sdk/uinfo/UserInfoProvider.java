package com.netease.nimlib.sdk.uinfo;

/**
 * Stand-in for the IM SDK's source of user profiles.
 */
public interface UserInfoProvider {
    /**
     * Null when the account's profile is not known.
     */
    UserInfo getUserInfo(String account);

    interface UserInfo {
        String getAvatar();
    }
}
