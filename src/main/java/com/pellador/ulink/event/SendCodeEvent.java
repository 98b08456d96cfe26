/*
 * Reports an outcome as a success flag plus a message string rather than a Throwable; both are set
 * by the constructor and each has a setter.
 */
package com.pellador.ulink.event;

public class SendCodeEvent {
  private boolean success;
  private String message;

  public SendCodeEvent(boolean success, String message) {
    this.success = success;
    this.message = message;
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
}
