/*
 * Carries fans, favorites, blacklisted users or a WhoSeeMeNWData object, plus a from-cache flag, a
 * load-more flag and a Throwable. The constructor sets only the three status values. The payload
 * is attached afterwards through whichever setter fits, so one type serves several list requests,
 * and getters for payloads that were never set return null.
 */
package com.pellador.ulink.event;

import com.pellador.ulink.entity.WhoSeeMeNWData;
import com.pellador.ulink.entity.db.BlackListEntity;
import com.pellador.ulink.entity.db.FavoritePeopleEntity;
import com.pellador.ulink.entity.db.MyFansEntity;

import java.util.ArrayList;

public class GetUserListEvent {
  /**
   * Each list stays null until its setter runs; for example, if only setBlackListList was called,
   * getMyFansList and getFavoritePeopleList return null, so readers check before use.
   */
  private ArrayList<MyFansEntity> myFansList = null;
  private ArrayList<FavoritePeopleEntity> favoritePeopleList = null;
  private ArrayList<BlackListEntity> blackListList = null;
  private WhoSeeMeNWData whoSeeMeNWData;

  private boolean fromCache;
  private boolean isLoadMore;
  private Throwable error;

  public GetUserListEvent(boolean fromCache, boolean isLoadMore, Throwable error) {
    this.fromCache = fromCache;
    this.isLoadMore = isLoadMore;
    this.error = error;

  }

  public ArrayList<MyFansEntity> getMyFansList() {
    return myFansList;
  }

  public void setMyFansList(ArrayList<MyFansEntity> myFansList) {
    this.myFansList = myFansList;
  }

  public ArrayList<FavoritePeopleEntity> getFavoritePeopleList() {
    return favoritePeopleList;
  }

  public void setFavoritePeopleList(ArrayList<FavoritePeopleEntity> favoritePeopleList) {
    this.favoritePeopleList = favoritePeopleList;
  }

  public ArrayList<BlackListEntity> getBlackListList() {
    return blackListList;
  }

  public void setBlackListList(ArrayList<BlackListEntity> blackListList) {
    this.blackListList = blackListList;
  }

  public WhoSeeMeNWData getWhoSeeMeNWData() {
    return whoSeeMeNWData;
  }

  public void setWhoSeeMeNWData(WhoSeeMeNWData whoSeeMeNWData) {
    this.whoSeeMeNWData = whoSeeMeNWData;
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

  public boolean isLoadMore() {
    return isLoadMore;
  }

  public void setLoadMore(boolean loadMore) {
    isLoadMore = loadMore;
  }
}
