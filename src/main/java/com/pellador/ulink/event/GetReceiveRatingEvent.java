/*
 * Holds one RatingsEntity together with a Throwable; the constructor sets both and the setters
 * replace each on its own.
 */
package com.pellador.ulink.event;

import com.pellador.ulink.entity.RatingsEntity;

public class GetReceiveRatingEvent {

  /**
   * Reached through getData and setData rather than under its own field name.
   */
  private RatingsEntity mData;
  private Throwable error;

  public GetReceiveRatingEvent(RatingsEntity data, Throwable error) {
    mData = data;
    this.error = error;
  }

  public RatingsEntity getData() {
    return mData;
  }

  public void setData(RatingsEntity data) {
    mData = data;
  }

  public Throwable getError() {
    return error;
  }

  public void setError(Throwable error) {
    this.error = error;
  }
}
