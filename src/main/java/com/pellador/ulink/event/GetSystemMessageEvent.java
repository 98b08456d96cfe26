/*
 * Holds system messages as an ArrayList together with a from-cache flag and a Throwable; the
 * fields are package-private, so classes in this package can read them directly.
 */
package com.pellador.ulink.event;

import com.pellador.ulink.entity.db.SystemMessageEntity;

import java.util.ArrayList;
import java.util.List;

public class GetSystemMessageEvent {
  ArrayList<SystemMessageEntity> systemMessageEntityList;
  boolean fromCache;
  Throwable error;

  public GetSystemMessageEvent(List<SystemMessageEntity> systemMessageEntityList,
      boolean fromCache, Throwable error) {
    // The list is copied into a new ArrayList and null becomes an empty list, so right after
    // construction the getter returns a non-null list; null input gives size 0.
    if (systemMessageEntityList != null) {
      this.systemMessageEntityList = new ArrayList<>(systemMessageEntityList);
    } else {
      this.systemMessageEntityList = new ArrayList<>();
    }
    this.fromCache = fromCache;
    this.error = error;
  }

  public ArrayList<SystemMessageEntity> getSystemMessageEntityList() {
    return systemMessageEntityList;
  }

  /**
   * Unlike the constructor, stores the argument as is, with no copy and no null check.
   */
  public void setSystemMessageEntityList(ArrayList<SystemMessageEntity> systemMessageEntityList) {
    this.systemMessageEntityList = systemMessageEntityList;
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
