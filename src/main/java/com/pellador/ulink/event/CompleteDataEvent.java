/*
 * Pairs a LoginUserEntity with a Throwable, both set in the constructor and mutable through
 * setters.
 */
package com.pellador.ulink.event;

import com.pellador.ulink.entity.LoginUserEntity;

public class CompleteDataEvent {

    /**
     * Both fields are package-private, so classes in this package can read or write them without
     * the accessors.
     */
    Throwable error ;

    LoginUserEntity user ;

    public CompleteDataEvent(LoginUserEntity user, Throwable error) {
        this.user = user;
        this.error = error;
    }

    public Throwable getError() {
        return error;
    }

    public void setError(Throwable error) {
        this.error = error;
    }

    public LoginUserEntity getUser() {
        return user;
    }

    public void setUser(LoginUserEntity user) {
        this.user = user;
    }
}
