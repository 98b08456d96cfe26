/*
 * Models a paged list: a remaining count plus a list of listEntity groups. Each group holds a
 * state and a list of DateInforsEntity items, and each item carries an activity id, a title, two
 * long timestamps and a nested UserInfoEntity. Every level is a mutable bean with default
 * construction and getter/setter pairs, so the tree is assembled by setting fields from outside.
 * The setters store and the getters return the same ArrayList references, so a caller's changes to
 * a fetched list show up in the object.
 */
package com.pellador.ulink.entity;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import java.util.ArrayList;

public class DateInvitePostNWData {

    /**
     * remaining defaults to 0 when never set, and nothing here ties it to the size of list.
     */
    private int remaining;
    /**
     * Null until setList runs, so code iterating getList must handle null.
     */
    private ArrayList<listEntity> list;

    static {
        fixHelper.fixfunc(new int[]{8858, 8859, 8860, 8861});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public int getRemaining() {
        return remaining;
    }

    public void setRemaining(int remaining) {
        this.remaining = remaining;
    }

    public ArrayList<listEntity> getList() {
        return list;
    }

    public void setList(ArrayList<listEntity> list) {
        this.list = list;
    }

    /**
     * This is a static nested class, so it can be instantiated without an enclosing
     * DateInvitePostNWData.
     */
    public static class listEntity {

        /**
         * state is a bare int code with no constants defined here, and a fresh instance holds 0.
         */
        private int state;
        private ArrayList<DateInforsEntity> date_infors;

        static {
            fixHelper.fixfunc(new int[]{3591, 3592, 3593, 3594, 3595});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        public ArrayList<DateInforsEntity> getDate_infors() {
            return date_infors;
        }

        public void setDate_infors(ArrayList<DateInforsEntity> date_infors) {
            this.date_infors = date_infors;
        }

        @Override
        public native String toString();

        public static class DateInforsEntity {

            private UserInfoEntity user_info;
            private String activity_id;
            private String title;
            /**
             * time and expire_time are stored as raw longs. No unit or time zone is applied here,
             * so any date conversion is up to the caller.
             */
            private long time;
            private long expire_time;

            static {
                fixHelper
                        .fixfunc(new int[]{8973, 8974, 8975, 8976, 8977, 8978, 8979, 8980, 8981, 8982, 8983});
                if (Build.VERSION.SDK_INT <= 0) {
                    Exists0.class.toString();
                }
            }

            public UserInfoEntity getUser_info() {
                return user_info;
            }

            public void setUser_info(UserInfoEntity user_info) {
                this.user_info = user_info;
            }

            public String getActivity_id() {
                return activity_id;
            }

            public void setActivity_id(String activity_id) {
                this.activity_id = activity_id;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public long getTime() {
                return time;
            }

            public void setTime(long time) {
                this.time = time;
            }

            public long getExpire_time() {
                return expire_time;
            }

            public void setExpire_time(long expire_time) {
                this.expire_time = expire_time;
            }

            @Override
            public native String toString();

            /**
             * Matches the UserInfoEntity nested in DateInviteReceiveNWData field for field but is
             * a separate type, so one cannot be passed where the other is expected.
             */
            public static class UserInfoEntity {

                /**
                 * _id is a long kept separately from the String user_id, and neither value is
                 * derived from the other here.
                 */
                private long _id;
                private String user_id;
                private String nick_name;
                private String icon;
                /**
                 * gender is an int with no mapping in this class, and it defaults to 0.
                 */
                private int gender;

                static {
                    fixHelper
                            .fixfunc(new int[]{8936, 8937, 8938, 8939, 8940, 8941, 8942, 8943, 8944, 8945, 8946});
                    if (Build.VERSION.SDK_INT <= 0) {
                        Exists0.class.toString();
                    }
                }

                public long get_id() {
                    return _id;
                }

                public void set_id(long _id) {
                    this._id = _id;
                }

                public String getUser_id() {
                    return user_id;
                }

                public void setUser_id(String user_id) {
                    this.user_id = user_id;
                }

                public String getNick_name() {
                    return nick_name;
                }

                public void setNick_name(String nick_name) {
                    this.nick_name = nick_name;
                }

                public String getIcon() {
                    return icon;
                }

                public void setIcon(String icon) {
                    this.icon = icon;
                }

                public int getGender() {
                    return gender;
                }

                public void setGender(int gender) {
                    this.gender = gender;
                }

                @Override
                public native String toString();

            }

        }

    }

}
