/*
 * Holds a list of tag strings, a from-cache flag and a Throwable, all set through the constructor.
 */
package com.pellador.ulink.event;

import java.util.List;

public class GetTagEvent {

  private List<String> tagList;
  private boolean fromCache;
  private Throwable error;

  public GetTagEvent(List<String> tagList, boolean fromCache, Throwable error) {
    // The list is kept by reference and may be null; nothing here puts an empty list in its place.
    this.tagList = tagList;
    this.fromCache = fromCache;
    this.error = error;
  }

  public List<String> getTagList() {
    return tagList;
  }

  public void setTagList(List<String> tagList) {
    this.tagList = tagList;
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
