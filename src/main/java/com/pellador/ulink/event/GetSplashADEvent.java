/*
 * Carries a SplashADEntity and a Throwable; GlobalEventListener.onGetSplashAD acts on the event
 * only when the Throwable is null.
 */
package com.pellador.ulink.event;

import com.pellador.ulink.entity.SplashADEntity;

public class GetSplashADEvent {
  /**
   * May be null even when there is no error; the listener then saves null and skips image caching.
   */
  private SplashADEntity splashADEntity;
  private Throwable throwable;

  public GetSplashADEvent(SplashADEntity splashADEntity, Throwable throwable) {
    this.splashADEntity = splashADEntity;
    this.throwable = throwable;
  }

  public SplashADEntity getSplashADEntity() {
    return splashADEntity;
  }

  public void setSplashADEntity(SplashADEntity splashADEntity) {
    this.splashADEntity = splashADEntity;
  }

  public Throwable getThrowable() {
    return throwable;
  }

  public void setThrowable(Throwable throwable) {
    this.throwable = throwable;
  }
}
