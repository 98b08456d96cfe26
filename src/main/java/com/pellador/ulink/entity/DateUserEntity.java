package com.pellador.ulink.entity;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

/**
 * Same six fields as RatingsEntity.EvaluatorBean, but the two types are unrelated. No constructor
 * is declared, so the strings start null and gender starts at 0.
 */
public class DateUserEntity {

    private String user_id;
    private String nick_name;
    private String icon;
    /**
     * gender is a plain int, and no values are checked here.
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

    public native String getNick_name();

    public native void setNick_name(String nick_name);

    public native String getIcon();

    public native void setIcon(String icon);

    public native int getGender();

    public native void setGender(int gender);

    public native String getSchool();

    public native void setSchool(String school);

    public native String getMajor();

    public native void setMajor(String major);

    public native String getUser_id();

    public native void setUser_id(String user_id);

}
