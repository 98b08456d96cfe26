package com.pellador.ulink.util;

import august1996.top.corelib.store.SPUtil;

import com.pellador.ulink.entity.LoginUserEntity;
import com.pellador.ulink.event.OnLoginUserInfoUpdateEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * Holds the signed-in user. saveUser keeps it in SPUtil, so after a restart getUser reads it back;
 * getUser is null while nobody is signed in.
 */
public class UserManager {
    private static final String KEY_USER = "login_user";
    private static final UserManager instance = new UserManager();
    private LoginUserEntity mUser;

    public static UserManager getInstance() {
        return instance;
    }

    public LoginUserEntity getUser() {
        if (mUser == null) {
            mUser = SPUtil.getData(KEY_USER, LoginUserEntity.class);
        }
        return mUser;
    }

    public void setUser(LoginUserEntity user) {
        mUser = user;
    }

    public void saveUser() {
        SPUtil.saveData(KEY_USER, mUser);
    }

    public void logout() {
        mUser = null;
        SPUtil.remove(KEY_USER);
    }

    public void postUpdateUserEvent(LoginUserEntity user) {
        EventBus.getDefault().post(new OnLoginUserInfoUpdateEvent(user));
    }
}
