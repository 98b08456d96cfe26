/*
 * Holds one ZoneUserEntity with a from-cache flag and a Throwable.
 * GlobalEventListener.onUserInfoUpdate posts one with fromCache true and a null error to
 * rebroadcast an updated profile.
 */
package com.pellador.ulink.event;

import com.pellador.ulink.entity.db.ZoneUserEntity;

public class GetZoneUserEvent {

  /**
   * Kept by reference; that listener writes the same entity object to the database after posting.
   */
  private ZoneUserEntity zoneUserEntity;
  private boolean fromCache;
  private Throwable error;

  public GetZoneUserEvent(ZoneUserEntity zoneUserEntity, boolean fromCache, Throwable error) {
    this.zoneUserEntity = zoneUserEntity;
    this.fromCache = fromCache;
    this.error = error;
  }

  public ZoneUserEntity getZoneUserEntity() {
    return zoneUserEntity;
  }

  public void setZoneUserEntity(ZoneUserEntity zoneUserEntity) {
    this.zoneUserEntity = zoneUserEntity;
  }

  public boolean isFromCache() {
    return fromCache;
  }

  public void setFromCache(boolean fromCache) {
    this.fromCache = fromCache;
  }

  public Throwable getError() {
    return error;
  }

  public void setError(Throwable error) {
    this.error = error;
  }
}
