/*
 * Carries a date id, a message and a Throwable, all set in the constructor and changeable through
 * setters.
 */
package com.pellador.ulink.event;

public class DeleteDateEvent {
    /**
     * A primitive long, so it cannot be null and reads 0 if set so. The fields are
     * package-private.
     */
    long dateID ;
    String message ;
    Throwable error ;

    public DeleteDateEvent(long dateID, String message, Throwable error) {
        this.dateID = dateID;
        this.message = message;
        this.error = error;
    }

    public long getDateID() {
        return dateID;
    }

    public void setDateID(long dateID) {
        this.dateID = dateID;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Throwable getError() {
        return error;
    }

    public void setError(Throwable error) {
        this.error = error;
    }
}
