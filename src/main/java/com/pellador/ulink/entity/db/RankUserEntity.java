/*
 * Plain data holder for one ranked user's id, icon, name and like count, filled through the
 * four-argument constructor or the setters; of its methods, only toString lacks a Java body.
 */
package com.pellador.ulink.entity.db;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

/**
 * Holds one user's id, icon, name and like count. Only toString is native.
 */
public class RankUserEntity {
    public int getLike_count() {
        return like_count;
    }

    public String getUser_icon() {
        return user_icon;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setLike_count(int likeCount) {
        this.like_count = likeCount;
    }

    public void setUser_icon(String userIcon) {
        this.user_icon = userIcon;
    }

    public void setUser_id(String userId) {
        this.user_id = userId;
    }

    public void setUser_name(String userName) {
        this.user_name = userName;
    }

    /**
     * The body is native and is attached by the static block below, so there is no Java
     * implementation of it here to edit.
     */
    @Override
    public native String toString();

    private String user_id;
    private String user_icon;
    private String user_name;
    private int like_count;

    static {
        // Binds the native method bodies of this class
        fixHelper.fixfunc(new int[]{3917, 3918, 3919, 3920, 3921, 3922, 3923, 3924, 3925});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Stores each argument as given, with no null or range checks, so like_count may be any int,
     * negative included.
     */
    public RankUserEntity(String user_id, String user_icon, String user_name, int like_count) {
        this.user_id = user_id;
        this.user_icon = user_icon;
        this.user_name = user_name;
        this.like_count = like_count;
    }

    /**
     * Leaves the three strings null and like_count at 0.
     */
    public RankUserEntity() {
    }
}
