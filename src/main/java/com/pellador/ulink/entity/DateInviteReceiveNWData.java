package com.pellador.ulink.entity;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import java.util.ArrayList;

/**
 * Same outer shape as DateInvitePostNWData, but its listEntity is a different class with different
 * fields, so the two cannot be swapped.
 */
public class DateInviteReceiveNWData {

    private int remaining;
    private ArrayList<listEntity> list;

    static {
        fixHelper.fixfunc(new int[]{2494, 2495, 2496, 2497});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public native int getRemaining();

    public native void setRemaining(int remaining);

    public native ArrayList<listEntity> getList();

    public native void setList(ArrayList<listEntity> list);

    /**
     * One activity with its title and expire_time, plus the users who sent requests. request_users
     * stays null until it is set.
     */
    public static class listEntity {

        private String title;
        private String activity_id;
        private long expire_time;
        private ArrayList<RequestUsersEntity> request_users;

        static {
            fixHelper.fixfunc(new int[]{3020, 3021, 3022, 3023, 3024, 3025, 3026, 3027});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        public native String getTitle();

        public native void setTitle(String title);

        public native String getActivity_id();

        public native void setActivity_id(String activity_id);

        public native long getExpire_time();

        public native void setExpire_time(long expire_time);

        public native ArrayList<RequestUsersEntity> getRequest_users();

        public native void setRequest_users(ArrayList<RequestUsersEntity> request_users);

        /**
         * Each request carries its own state and time alongside the requesting user.
         */
        public static class RequestUsersEntity {

            private UserInfoEntity user_info;
            private int state;
            private long time;

            static {
                fixHelper.fixfunc(new int[]{4711, 4712, 4713, 4714, 4715, 4716});
                if (Build.VERSION.SDK_INT <= 0) {
                    Exists0.class.toString();
                }
            }

            public native UserInfoEntity getUser_info();

            public native void setUser_info(UserInfoEntity user_info);

            public native int getState();

            public native void setState(int state);

            public native long getTime();

            public native void setTime(long time);

            /**
             * Same fields as the UserInfoEntity in DateInvitePostNWData, but a separate type. It
             * declares no toString, so Object's default applies.
             */
            public static class UserInfoEntity {
                private long _id;
                private String user_id;
                private String nick_name;
                private String icon;
                private int gender;

                static {
                    fixHelper.fixfunc(new int[]{2521, 2522, 2523, 2524, 2525, 2526, 2527, 2528, 2529, 2530});
                    if (Build.VERSION.SDK_INT <= 0) {
                        Exists0.class.toString();
                    }
                }

                public native long get_id();

                public native void set_id(long _id);

                public native String getUser_id();

                public native void setUser_id(String user_id);

                public native String getNick_name();

                public native void setNick_name(String nick_name);

                public native String getIcon();

                public native void setIcon(String icon);

                public native int getGender();

                public native void setGender(int gender);
            }
        }
    }
}
