/*
 * Wraps a single message string, set at construction and replaceable through its setter.
 */
package com.pellador.ulink.event;

public class DateDeletedAlertEvent {

    private String message ;

    public DateDeletedAlertEvent(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
