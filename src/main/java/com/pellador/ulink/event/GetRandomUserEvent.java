/*
 * Mutable holder that pairs a list of RandomUserEntity with a refresh flag, a from-cache flag and
 * a Throwable; the constructor sets all four and each setter replaces one of them.
 */
package com.pellador.ulink.event;

import com.pellador.ulink.entity.db.RandomUserEntity;

import java.util.List;

public class GetRandomUserEvent {
  private boolean refresh;
  private boolean fromCache;
  private List<RandomUserEntity> userList;
  private Throwable error;

  public GetRandomUserEvent(boolean refresh, boolean fromCache, List<RandomUserEntity> userList,
      Throwable error) {
    this.refresh = refresh;
    this.fromCache = fromCache;
    // The list is stored as passed, with no copy, so later changes the caller makes to it show
    // through getUserList.
    this.userList = userList;
    this.error = error;
  }

  public boolean isRefresh() {
    return refresh;
  }

  public void setRefresh(boolean refresh) {
    this.refresh = refresh;
  }

  public boolean isFromCache() {
    return fromCache;
  }

  public void setFromCache(boolean fromCache) {
    this.fromCache = fromCache;
  }

  public List<RandomUserEntity> getUserList() {
    return userList;
  }

  public void setUserList(List<RandomUserEntity> userList) {
    this.userList = userList;
  }

  public Throwable getError() {
    return error;
  }

  public void setError(Throwable error) {
    this.error = error;
  }
}
