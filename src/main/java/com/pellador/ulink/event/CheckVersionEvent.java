/*
 * Pairs a CheckVersionEntity result with a Throwable. Both are set in the constructor and can be
 * replaced through setters.
 */
package com.pellador.ulink.event;

import com.pellador.ulink.entity.CheckVersionEntity;

public class CheckVersionEvent {
    private CheckVersionEntity entity;

    /**
     * The class does not require either field to be non-null or only one of them to be set;
     * receivers must check both.
     */
    private Throwable error;

    public CheckVersionEvent(CheckVersionEntity entity, Throwable error) {
        this.entity = entity;
        this.error = error;
    }

    public CheckVersionEntity getEntity() {
        return entity;
    }

    public void setEntity(CheckVersionEntity entity) {
        this.entity = entity;
    }

    public Throwable getError() {
        return error;
    }

    public void setError(Throwable error) {
        this.error = error;
    }
}
