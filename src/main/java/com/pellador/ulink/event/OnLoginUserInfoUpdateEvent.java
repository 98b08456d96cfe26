/*
 * Wraps one LoginUserEntity, set in the constructor and replaceable with setUser; the reference is
 * stored as given.
 */
package com.pellador.ulink.event;

import com.pellador.ulink.entity.LoginUserEntity;

/**
 * 登陆用户资料更新
 *
 */
public class OnLoginUserInfoUpdateEvent {
  private LoginUserEntity user;

  public OnLoginUserInfoUpdateEvent(LoginUserEntity user) {
    this.user = user;
  }

  public LoginUserEntity getUser() {
    return user;
  }

  public void setUser(LoginUserEntity user) {
    this.user = user;
  }
}
