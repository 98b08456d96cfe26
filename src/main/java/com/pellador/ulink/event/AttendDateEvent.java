/*
 * Carries a success flag, a message text and a DateMessageEntity as one object for a receiver to
 * inspect. The constructor sets all three. Setters let a receiver replace any of them after the
 * event is built.
 */
package com.pellador.ulink.event;

import com.netease.nim.uikit.model.DateMessageEntity;

public class AttendDateEvent {

    /**
     * A primitive boolean, so it defaults to false and cannot be null, unlike the two reference
     * fields.
     */
    private boolean success ;

    private String message ;

    private DateMessageEntity dateEntity;
    public AttendDateEvent(boolean success, String message, DateMessageEntity dateEntity) {
        this.success = success;
        this.message = message;
        this.dateEntity = dateEntity;
    }
    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public DateMessageEntity getDateEntity() {
        return dateEntity;
    }

    public void setDateEntity(DateMessageEntity dateEntity) {
        this.dateEntity = dateEntity;
    }
}
