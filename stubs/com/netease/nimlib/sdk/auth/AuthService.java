package com.netease.nimlib.sdk.auth;

import com.netease.nimlib.sdk.RequestCallback;

/**
 * Stand-in for the IM SDK's sign-in service (see NIMClient).
 */
public interface AuthService {
    /**
     * Any account with any token is accepted; the callback may be null.
     */
    void login(LoginInfo info, RequestCallback<LoginInfo> callback);

    void logout();
}
