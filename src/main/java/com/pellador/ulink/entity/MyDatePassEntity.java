package com.pellador.ulink.entity;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import java.util.List;

public class MyDatePassEntity {

    private String title;
    /**
     * activity_id is a long here, while the date invite and click classes store it as a String.
     * Convert it when passing values between them.
     */
    private long activity_id;
    private List<User> users;
    private long expire_time;
    private int rating_numbers;

    static {
        fixHelper.fixfunc(new int[]{5077, 5078, 5079, 5080, 5081, 5082, 5083, 5084, 5085, 5086});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public native List<User> getUsers();

    public native void setUsers(List<User> users);

    public native long getExpire_time();

    public native void setExpire_time(long expire_time);

    public native long getActivity_id();

    public native void setActivity_id(long activity_id);

    public native String getTitle();

    public native void setTitle(String title);

    public native int getRating_numbers();

    public native void setRating_numbers(int rating_numbers);

    /**
     * Static nested class holding only icon and user_id. users stays null until setUsers is
     * called.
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

        public native String getIcon();

        public native void setIcon(String icon);

        public native String getUser_id();

        public native void setUser_id(String user_id);

    }

}
