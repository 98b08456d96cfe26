/*
 * Describes one activity entry: a title, a numeric activity id, an expiry time, a rating count and
 * a list of User items, each with an icon and a user id. Both the outer class and the nested User
 * are filled through setters after default construction. getUsers returns the same list reference
 * that was set.
 */
package com.pellador.ulink.entity;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import java.util.List;

public class MyDatePassEntity {

    private String title;
    /**
     * activity_id is a long here, while several other entities in this package hold activity_id as
     * a String, so moving values between them needs an explicit conversion.
     */
    private long activity_id;
    private List<User> users;
    private long expire_time;
    /**
     * rating_numbers is a plain int that defaults to 0, and nothing here checks it against the
     * size of users.
     */
    private int rating_numbers;

    static {
        fixHelper.fixfunc(new int[]{5077, 5078, 5079, 5080, 5081, 5082, 5083, 5084, 5085, 5086});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public List<User> getUsers() {
        return users;
    }

    public void setUsers(List<User> users) {
        this.users = users;
    }

    public long getExpire_time() {
        return expire_time;
    }

    public void setExpire_time(long expire_time) {
        this.expire_time = expire_time;
    }

    public long getActivity_id() {
        return activity_id;
    }

    public void setActivity_id(long activity_id) {
        this.activity_id = activity_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getRating_numbers() {
        return rating_numbers;
    }

    public void setRating_numbers(int rating_numbers) {
        this.rating_numbers = rating_numbers;
    }

    /**
     * A lightweight per-user view that holds only icon and user_id, compared with the fuller
     * profile types elsewhere in the package.
     */
    public static class User {

        private String icon;
        private String user_id;

        static {
            fixHelper.fixfunc(new int[]{3983, 3984, 3985, 3986});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

    }

}
