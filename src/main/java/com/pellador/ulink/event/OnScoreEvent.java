/*
 * Wraps a single Throwable, set by the constructor and replaceable through setError.
 */
package com.pellador.ulink.event;

public class OnScoreEvent {
  private Throwable error;

  public OnScoreEvent(Throwable error) {
    this.error = error;
  }

  public Throwable getError() {
    return error;
  }

  public void setError(Throwable error) {
    this.error = error;
  }
}
