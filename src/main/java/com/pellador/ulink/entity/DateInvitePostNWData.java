package com.pellador.ulink.entity;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import java.util.ArrayList;

/**
 * Holds a remaining count and a list of entries. The list stays null until setList is called,
 * because no constructor fills it.
 */
public class DateInvitePostNWData {

    private int remaining;
    private ArrayList<listEntity> list;

    static {
        fixHelper.fixfunc(new int[]{8858, 8859, 8860, 8861});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public native int getRemaining();

    public native void setRemaining(int remaining);

    public native ArrayList<listEntity> getList();

    public native void setList(ArrayList<listEntity> list);

    /**
     * Static nested class, so it can be created without a DateInvitePostNWData instance. Each
     * entry groups date_infors under one state.
     */
    public static class listEntity {

        private int state;
        private ArrayList<DateInforsEntity> date_infors;

        static {
            fixHelper.fixfunc(new int[]{3591, 3592, 3593, 3594, 3595});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        public native int getState();

        public native void setState(int state);

        public native ArrayList<DateInforsEntity> getDate_infors();

        public native void setDate_infors(ArrayList<DateInforsEntity> date_infors);

        @Override
        public native String toString();

        /**
         * Bundles user_info with activity_id, title, time and expire_time. The two long values
         * have no unit stated in this code.
         */
        public static class DateInforsEntity {

            private UserInfoEntity user_info;
            private String activity_id;
            private String title;
            private long time;
            private long expire_time;

            static {
                fixHelper
                        .fixfunc(new int[]{8973, 8974, 8975, 8976, 8977, 8978, 8979, 8980, 8981, 8982, 8983});
                if (Build.VERSION.SDK_INT <= 0) {
                    Exists0.class.toString();
                }
            }

            public native UserInfoEntity getUser_info();

            public native void setUser_info(UserInfoEntity user_info);

            public native String getActivity_id();

            public native void setActivity_id(String activity_id);

            public native String getTitle();

            public native void setTitle(String title);

            public native long getTime();

            public native void setTime(long time);

            public native long getExpire_time();

            public native void setExpire_time(long expire_time);

            @Override
            public native String toString();

            /**
             * This is a different type from the UserInfoEntity in DateInviteReceiveNWData, even
             * though the simple name is the same. This one also declares toString. Refer to it by
             * its full nesting.
             */
            public static class UserInfoEntity {

                /**
                 * _id is a long and is held separately from the String user_id.
                 */
                private long _id;
                private String user_id;
                private String nick_name;
                private String icon;
                private int gender;

                static {
                    fixHelper
                            .fixfunc(new int[]{8936, 8937, 8938, 8939, 8940, 8941, 8942, 8943, 8944, 8945, 8946});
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

                @Override
                public native String toString();

            }

        }

    }

}
