package com.pellador.ulink.entity.db;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

/**
 * user_id is a boxed Long while time is a primitive long. So only the id can be absent (null), and
 * time defaults to 0.
 */
public class WhoSeeMeEntity {
    public native int getGender();

    public native String getIcon();

    public native String getMajor();

    public native String getNick_name();

    public native String getRecord_id();

    public native String getSchool();

    public native long getTime();

    public native Long getUser_id();

    public native void setGender(int gender);

    public native void setIcon(String icon);

    public native void setMajor(String major);

    public native void setNick_name(String nickName);

    public native void setRecord_id(String recordId);

    public native void setSchool(String school);

    public native void setTime(long time);

    public native void setUser_id(Long userId);

    @Override
    public native String toString();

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
     * Stores all arguments unchanged. A null user_id is accepted, and gender and time are not
     * checked.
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

    /**
     * user_id and the strings start null, and gender and time start at 0.
     */
    public WhoSeeMeEntity() {
    }

    /**
     * The viewer's user id as the zone screen takes it.
     */
    public String getViewerMemberId() {
        return String.valueOf(user_id);
    }
}
