/*
 * Holds one record of a user who viewed a profile: the viewer's id, a record id, name, icon,
 * gender, time, school and major. Besides plain accessors, it turns the boxed viewer id into a
 * string for callers, and its toString has no Java body.
 */
package com.pellador.ulink.entity.db;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

public class WhoSeeMeEntity {
    public int getGender() {
        return gender;
    }

    public String getIcon() {
        return icon;
    }

    public String getMajor() {
        return major;
    }

    public String getNick_name() {
        return nick_name;
    }

    public String getRecord_id() {
        return record_id;
    }

    public String getSchool() {
        return school;
    }

    public long getTime() {
        return time;
    }

    /**
     * Returns the boxed Long, so it can be null; unboxing that into a long would throw a
     * NullPointerException.
     */
    public Long getUser_id() {
        return user_id;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setMajor(String major) {
        this.major = major;
    }

    public void setNick_name(String nickName) {
        this.nick_name = nickName;
    }

    public void setRecord_id(String recordId) {
        this.record_id = recordId;
    }

    public void setSchool(String school) {
        this.school = school;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setUser_id(Long userId) {
        this.user_id = userId;
    }

    @Override
    public native String toString();

    /**
     * Boxed, so an absent id can stay null, while the other numeric fields are primitives that
     * default to 0.
     */
    private Long user_id;
    private String record_id;
    private String nick_name;
    private String icon;
    private int gender;
    private long time;
    private String school;
    private String major;

    static {
        // Binds the native method bodies of this class
        fixHelper.fixfunc(new int[]{9034, 9035, 9036, 9037, 9038, 9039, 9040, 9041, 9042, 9043, 9044, 9045, 9046, 9047,
                9048, 9049, 9050});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Stores each argument as given; a null user_id is accepted and kept.
     */
    public WhoSeeMeEntity(Long user_id, String record_id, String nick_name, String icon, int gender, long time, String school, String major) {
        this.user_id = user_id;
        this.record_id = record_id;
        this.nick_name = nick_name;
        this.icon = icon;
        this.gender = gender;
        this.time = time;
        this.school = school;
        this.major = major;
    }

    public WhoSeeMeEntity() {
    }

    /**
     * The viewer's user id as the zone screen takes it.
     */
    public String getViewerMemberId() {
        // String.valueOf picks its Object overload for a Long, so an id of 42L gives "42" and a
        // null id gives the four-letter text "null" rather than a null reference.
        return String.valueOf(user_id);
    }
}
