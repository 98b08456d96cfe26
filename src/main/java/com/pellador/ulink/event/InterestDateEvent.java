/*
 * Carries a date ID, an integer result and a Throwable; GlobalEventListener.onInterestDate uses
 * the ID to find the DateEntity by Activity_id and stores the result as its interest count.
 */
package com.pellador.ulink.event;

public class InterestDateEvent {
  private long dateID;
  private int result;
  private Throwable error;

  public InterestDateEvent(long dateID, int result, Throwable error) {
    this.dateID = dateID;
    this.result = result;
    this.error = error;
  }

  public long getDateID() {
    return dateID;
  }

  public void setDateID(long dateID) {
    this.dateID = dateID;
  }

  public int getResult() {
    return result;
  }

  public void setResult(int result) {
    this.result = result;
  }

  public Throwable getError() {
    return error;
  }

  public void setError(Throwable error) {
    this.error = error;
  }
}
