/*
 * Pairs a DateEntity with a Throwable, both set by the constructor and each replaceable through
 * its own setter; nothing here prevents either from being null.
 */
package com.pellador.ulink.event;

import com.pellador.ulink.entity.db.DateEntity;

public class PostDateEvent {
  private DateEntity dateEntity;
  private Throwable error;

  public PostDateEvent(DateEntity dateEntity, Throwable error) {
    this.dateEntity = dateEntity;
    this.error = error;
  }

  public DateEntity getDateEntity() {
    return dateEntity;
  }

  public void setDateEntity(DateEntity dateEntity) {
    this.dateEntity = dateEntity;
  }

  public Throwable getError() {
    return error;
  }

  public void setError(Throwable error) {
    this.error = error;
  }
}
