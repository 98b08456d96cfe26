/*
 * Pairs a DateCommentEntity with a Throwable; GlobalEventListener.onComment toasts the error
 * message when one is present, and otherwise rebroadcasts the comment as NewCommentArriveEvent and
 * saves it with insertOrReplace.
 */
package com.pellador.ulink.event;

import com.pellador.ulink.entity.db.DateCommentEntity;

public class PostCommentEvent {
  private DateCommentEntity commentEntity;
  private Throwable error;

  public PostCommentEvent(DateCommentEntity commentEntity, Throwable error) {
    this.commentEntity = commentEntity;
    this.error = error;
  }

  public DateCommentEntity getCommentEntity() {
    return commentEntity;
  }

  public void setCommentEntity(DateCommentEntity commentEntity) {
    this.commentEntity = commentEntity;
  }

  public Throwable getError() {
    return error;
  }

  public void setError(Throwable error) {
    this.error = error;
  }
}
