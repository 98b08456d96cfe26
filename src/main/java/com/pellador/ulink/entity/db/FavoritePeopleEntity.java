/*
 * A mutable record of one liked person with no logic of its own. It is built either empty and then
 * filled by setters, or in one call with all eight values. memberId identifies the person and
 * record_id the entry in the list, and the two are kept as separate fields.
 */
package com.pellador.ulink.entity.db;

/**
 * One person I like (Homepage/favorites), cached by memberId; record_id pages the list.
 */
public class FavoritePeopleEntity {
    /**
     * Cache key of the row. Entries built with the no-argument constructor have it null until
     * setMemberId runs.
     */
    private String memberId;
    private String record_id;
    private String nick_name;
    private String icon;
    private int gender;
    /**
     * A plain long, with no unit or range fixed here.
     */
    private long time;
    private String school;
    /**
     * school and major are free text, stored exactly as given.
     */
    private String major;

    public FavoritePeopleEntity() {
    }

    /**
     * Same order and types as MyFansEntity's constructor. memberId and record_id are adjacent
     * Strings, so swapping them compiles without complaint.
     */
    public FavoritePeopleEntity(String memberId, String record_id, String nick_name, String icon, int gender, long time, String school, String major) {
        this.memberId = memberId;
        this.record_id = record_id;
        this.nick_name = nick_name;
        this.icon = icon;
        this.gender = gender;
        this.time = time;
        this.school = school;
        this.major = major;
    }

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public String getRecord_id() {
        return record_id;
    }

    public void setRecord_id(String record_id) {
        this.record_id = record_id;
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

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public String getSchool() {
        return school;
    }

    public void setSchool(String school) {
        this.school = school;
    }

    public String getMajor() {
        return major;
    }

    public void setMajor(String major) {
        this.major = major;
    }

}
