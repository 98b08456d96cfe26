/*
 * Carries a success flag and a Throwable together with a CenterAnimateButton reference, so whoever
 * handles the event gets that widget back along with the result.
 */
package com.pellador.ulink.event;

import net.pellador.common.widget.CenterAnimateButton;

public class LikeItEvent {
  private boolean success;
  private Throwable error;
  /**
   * Holds a strong reference to the widget for as long as the event object lives.
   */
  private CenterAnimateButton mButton;

  public LikeItEvent(boolean success, Throwable error, CenterAnimateButton button) {
    this.success = success;
    this.error = error;
    mButton = button;
  }

  public CenterAnimateButton getButton() {
    return mButton;
  }

  public void setButton(CenterAnimateButton button) {
    mButton = button;
  }

  public boolean isSuccess() {
    return success;
  }

  public void setSuccess(boolean success) {
    this.success = success;
  }

  public Throwable getError() {
    return error;
  }

  public void setError(Throwable error) {
    this.error = error;
  }
}
