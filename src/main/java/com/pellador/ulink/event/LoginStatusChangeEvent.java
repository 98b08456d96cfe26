package com.pellador.ulink.event;

import com.netease.nimlib.sdk.StatusCode;

/**
 * The IM sign-in status changed; a null code asks for a sign-out. handled lets only the first
 * screen that receives a kick show its dialog.
 */
public class LoginStatusChangeEvent {
    private StatusCode statusCode;
    private boolean handled;

    public LoginStatusChangeEvent(StatusCode statusCode) {
        this.statusCode = statusCode;
    }

    public StatusCode getStatusCode() {
        return statusCode;
    }

    public boolean isHandled() {
        return handled;
    }

    public void setHandled(boolean handled) {
        this.handled = handled;
    }
}
