/*
 * Carries only a Throwable, set by the constructor and replaceable through setError.
 */
package com.pellador.ulink.event;

public class UpdateUserBlackEvent {
  private Throwable error;

  public UpdateUserBlackEvent(Throwable error) {
    this.error = error;
  }

  public Throwable getError() {
    return error;
  }

  public void setError(Throwable error) {
    this.error = error;
  }
}
