/*
 * Holds a success flag and a message. Both are fixed at construction because the class has no
 * setters.
 */
package com.pellador.ulink.event;

public class FeedBackEvent {

    private boolean success ;

    private String message ;

    public FeedBackEvent(boolean success, String message) {
        this.success = success;
        this.message = message;
    }

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }
}
