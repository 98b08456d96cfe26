/*
 * Minimal user record made of a boxed Long uid and a username, built either empty or with both
 * values through the two constructors.
 */
package com.pellador.ulink.entity;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

public class UserEntity {

    /**
     * uid is a boxed Long, so getUid returns null after the no-argument constructor. Unboxing that
     * null into a long would throw NullPointerException.
     */
    public Long getUid() {
        return uid;
    }

    public void setUid(Long uid) {
        this.uid = uid;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    private Long uid;
    private String username;

    static {
        fixHelper.fixfunc(new int[]{4494, 4495, 4496, 4497});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public UserEntity(Long uid, String username) {
        super();
        this.uid = uid;
        this.username = username;
    }

    public UserEntity() {

    }

}
