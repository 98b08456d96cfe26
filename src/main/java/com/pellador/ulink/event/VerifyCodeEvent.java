/*
 * Carries the result of checking a verification code: the LoginUserEntity that came back, or the
 * Throwable that made the check fail. Both are set through the constructor.
 */
package com.pellador.ulink.event;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.pellador.ulink.entity.LoginUserEntity;

public class VerifyCodeEvent {

    private LoginUserEntity user;
    /**
     * Not checked against user, so a listener must test both fields itself.
     */
    private Throwable error;

    static {
        fixHelper.fixfunc(new int[]{1662, 1663, 1664, 1665});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public VerifyCodeEvent(LoginUserEntity user, Throwable error) {
        this.user = user;
        this.error = error;
    }

    public LoginUserEntity getUser() {
        return user;
    }

    public void setUser(LoginUserEntity user) {
        this.user = user;
    }

    public Throwable getError() {
        return error;
    }

    public void setError(Throwable error) {
        this.error = error;
    }
}
