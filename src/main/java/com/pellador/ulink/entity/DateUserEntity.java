/*
 * Flat profile record for a user: id, nickname, icon, gender, school and major. It is created
 * empty and filled through setters, and each field is independent, with no validation and no
 * derived value.
 */
package com.pellador.ulink.entity;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

public class DateUserEntity {

    private String user_id;
    private String nick_name;
    private String icon;
    /**
     * gender is an int whose codes are not defined here, and an instance never given a value
     * reports 0.
     */
    private int gender;
    private String school;
    private String major;

    static {
        fixHelper
                .fixfunc(new int[]{5486, 5487, 5488, 5489, 5490, 5491, 5492, 5493, 5494, 5495, 5496, 5497});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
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

    /**
     * These user_id accessors sit after the others but use the field declared first; member order
     * in the file has no effect.
     */
    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

}
