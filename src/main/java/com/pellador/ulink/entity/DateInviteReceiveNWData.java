/*
 * Models a received paged list: a remaining count and a list of listEntity entries. Each entry has
 * a title, an activity id, an expiry time and a list of RequestUsersEntity, and each request
 * carries a state, a time and a UserInfoEntity. All levels are mutable beans built by default
 * construction plus setters, and the getters hand back the stored references, so nested lists stay
 * null until set. Unlike DateInvitePostNWData's nested types, none of these classes declares
 * toString.
 */
package com.pellador.ulink.entity;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import java.util.ArrayList;

public class DateInviteReceiveNWData {

    private int remaining;
    /**
     * list stays null until setList runs, and remaining defaults to 0.
     */
    private ArrayList<listEntity> list;

    static {
        fixHelper.fixfunc(new int[]{2494, 2495, 2496, 2497});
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
     * Shares its simple name with DateInvitePostNWData.listEntity but is a separate type with
     * different fields, so imports must name the right outer class.
     */
    public static class listEntity {

        private String title;
        private String activity_id;
        /**
         * expire_time is held as an unconverted long, so comparing it against a clock requires the
         * caller to know its unit.
         */
        private long expire_time;
        /**
         * Holds one element per requesting user. The list reference is the same object that was
         * passed to setRequest_users.
         */
        private ArrayList<RequestUsersEntity> request_users;

        static {
            fixHelper.fixfunc(new int[]{3020, 3021, 3022, 3023, 3024, 3025, 3026, 3027});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getActivity_id() {
            return activity_id;
        }

        public void setActivity_id(String activity_id) {
            this.activity_id = activity_id;
        }

        public long getExpire_time() {
            return expire_time;
        }

        public void setExpire_time(long expire_time) {
            this.expire_time = expire_time;
        }

        public ArrayList<RequestUsersEntity> getRequest_users() {
            return request_users;
        }

        public void setRequest_users(ArrayList<RequestUsersEntity> request_users) {
            this.request_users = request_users;
        }

        /**
         * Pairs a user's profile with a state and time of its own, so each request in the same
         * entry can carry a different state.
         */
        public static class RequestUsersEntity {

            private UserInfoEntity user_info;
            /**
             * state defaults to 0 when it is never set.
             */
            private int state;
            private long time;

            static {
                fixHelper.fixfunc(new int[]{4711, 4712, 4713, 4714, 4715, 4716});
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

            public int getState() {
                return state;
            }

            public void setState(int state) {
                this.state = state;
            }

            public long getTime() {
                return time;
            }

            public void setTime(long time) {
                this.time = time;
            }

            /**
             * Has the same fields as the UserInfoEntity in DateInvitePostNWData but is an
             * unrelated type, so converting between the two needs a field-by-field copy.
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
            }
        }
    }
}
