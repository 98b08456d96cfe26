package com.pellador.ulink.entity.db;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

/**
 * Holds one user's profile fields plus the alreadyLikeIt value. All accessors are native and are
 * bound in the static block, so none of them works before class initialization has run.
 */
public class RandomUserEntity {
    public native int getAlreadyLikeIt();

    public native String getFaculty();

    public native String getNick_name();

    public native String getPhoto_url();

    public native String getSchool_name();

    public native int getSexual();

    public native String getUser_id();

    public native void setAlreadyLikeIt(int alreadyLikeIt);

    public native void setFaculty(String faculty);

    public native void setNick_name(String nickName);

    public native void setPhoto_url(String photoUrl);

    public native void setSchool_name(String schoolName);

    public native void setSexual(int sexual);

    public native void setUser_id(String userId);

    private String user_id;
    private String photo_url;
    private String nick_name;
    private int sexual;
    private String school_name;
    private String faculty;
    private int alreadyLikeIt;

    static {
        // Binds the native method bodies of this class
        fixHelper.fixfunc(new int[]{5932, 5933, 5934, 5935, 5936, 5937, 5938, 5939, 5940, 5941, 5942, 5943, 5944, 5945});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Stores every argument as given, with no null or range check. sexual and alreadyLikeIt are
     * plain ints, and no set of allowed values is enforced here.
     */
    public RandomUserEntity(String user_id, String photo_url, String nick_name, int sexual, String school_name, String faculty, int alreadyLikeIt) {
        this.user_id = user_id;
        this.photo_url = photo_url;
        this.nick_name = nick_name;
        this.sexual = sexual;
        this.school_name = school_name;
        this.faculty = faculty;
        this.alreadyLikeIt = alreadyLikeIt;
    }

    /**
     * Leaves all strings null and both ints 0.
     */
    public RandomUserEntity() {
    }
}
