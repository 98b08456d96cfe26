/*
 * A plain data holder for one received join request, filled either field by field through the
 * no-argument constructor and setters, or all at once through the ten-argument constructor. No
 * method checks or converts a value except getPaid_id, which renders the numeric _id as text for
 * paging. state and gender are stored exactly as given.
 */
package com.pellador.ulink.entity.db;

/**
 * One request to join one of my dates: the date, the requesting user and the state (1 accepted,
 * 2 refused, 3 pending). HandleList flattens the server's lists into these.
 */
public class DateInviteReceiveInfo {
    /**
     * Numeric id of the request. getPaid_id renders it as decimal text, so 42 becomes "42", and a
     * default instance gives "0".
     */
    private long _id;
    /**
     * Held as text here, while MyDateCommentEntity keeps its activity_id as a long, so comparing
     * the two needs a conversion.
     */
    private String activity_id;
    private String title;
    /**
     * time and expire_time are raw longs. Nothing here fixes their unit or checks that expire_time
     * comes after time.
     */
    private long time;
    private long expire_time;
    /**
     * Any int is accepted. No setter limits it to the three states the class comment lists.
     */
    private int state;
    private String user_id;
    private String nick_name;
    private String icon;
    private int gender;

    public DateInviteReceiveInfo() {
    }

    /**
     * Arguments follow the field order. Several of them share a type (three longs, five Strings),
     * so a swapped pair still compiles and silently lands in the wrong field.
     */
    public DateInviteReceiveInfo(long _id, String activity_id, String title, long time, long expire_time, int state, String user_id, String nick_name, String icon, int gender) {
        this._id = _id;
        this.activity_id = activity_id;
        this.title = title;
        this.time = time;
        this.expire_time = expire_time;
        this.state = state;
        this.user_id = user_id;
        this.nick_name = nick_name;
        this.icon = icon;
        this.gender = gender;
    }

    public long get_id() {
        return _id;
    }

    public void set_id(long _id) {
        this._id = _id;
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

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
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

    /**
     * The id of this request, which the next page starts after.
     */
    public String getPaid_id() {
        // String.valueOf on a primitive long never returns null, so the page cursor is always a
        // non-null decimal string.
        return String.valueOf(_id);
    }
}
