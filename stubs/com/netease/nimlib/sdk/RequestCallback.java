package com.netease.nimlib.sdk;

/**
 * Stand-in for the IM SDK's callback of a request.
 */
public interface RequestCallback<T> {
    void onSuccess(T result);

    void onFailed(int code);

    void onException(Throwable exception);
}
