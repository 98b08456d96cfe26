/*
 * Wraps one DateCommentEntity; GlobalEventListener.onComment posts it after a PostCommentEvent
 * succeeds and before the comment is written to the database.
 */
package com.pellador.ulink.event;

import com.pellador.ulink.entity.db.DateCommentEntity;

public class NewCommentArriveEvent {
  private Throwable error;
  private DateCommentEntity commentEntity;

  public NewCommentArriveEvent(DateCommentEntity commentEntity) {
    this.commentEntity = commentEntity;
  }

  public DateCommentEntity getCommentEntity() {
    return commentEntity;
  }

  public void setCommentEntity(DateCommentEntity commentEntity) {
    this.commentEntity = commentEntity;
  }
}
