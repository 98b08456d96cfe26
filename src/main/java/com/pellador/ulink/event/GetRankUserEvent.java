/*
 * Mutable holder that pairs a list of RankUserEntity with a from-cache flag and a Throwable, all
 * three set by the constructor.
 */
package com.pellador.ulink.event;

import com.pellador.ulink.entity.db.RankUserEntity;

import java.util.List;

public class GetRankUserEvent {

  private boolean fromCache;
  private List<RankUserEntity> rankUserEntityList;
  private Throwable error;

  public GetRankUserEvent(boolean fromCache,
      List<RankUserEntity> rankUserEntityList, Throwable error) {
    this.fromCache = fromCache;
    this.rankUserEntityList = rankUserEntityList;
    this.error = error;
  }

  public boolean isFromCache() {
    return fromCache;
  }

  public void setFromCache(boolean fromCache) {
    this.fromCache = fromCache;
  }

  public List<RankUserEntity> getRankUserEntityList() {
    return rankUserEntityList;
  }

  /**
   * Writes the same field that getRankUserEntityList reads, whatever the method name says; the
   * list is kept by reference, not copied, and may be null.
   */
  public void setRankUserEntityArrayList(List<RankUserEntity> rankUserEntityArrayList) {
    this.rankUserEntityList = rankUserEntityArrayList;
  }

  public Throwable getError() {
    return error;
  }

  public void setError(Throwable error) {
    this.error = error;
  }

}
