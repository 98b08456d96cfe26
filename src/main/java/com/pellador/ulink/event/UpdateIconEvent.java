/*
 * Pairs an ImageEntity with a Throwable; the constructor sets both, and the getters return exactly
 * what was last stored, with no copying or null checks.
 */
package com.pellador.ulink.event;

import com.pellador.ulink.entity.db.ImageEntity;

public class UpdateIconEvent {
  private ImageEntity imageEntity;
  private Throwable error;

  public UpdateIconEvent(ImageEntity imageEntity, Throwable error) {
    this.imageEntity = imageEntity;
    this.error = error;
  }

  public ImageEntity getImageEntity() {
    return imageEntity;
  }

  public void setImageEntity(ImageEntity imageEntity) {
    this.imageEntity = imageEntity;
  }

  public Throwable getError() {
    return error;
  }

  public void setError(Throwable error) {
    this.error = error;
  }
}
