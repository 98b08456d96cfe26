package com.pellador.ulink.dal.network;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import retrofit2.Call;

/**
 * Shared network object for photo and video changes; the private constructor leaves getInstance as
 * the only way to reach it.
 */
public class ShowWallNWer extends BaseNWer {

    /**
     * Set once during class initialization, which the JVM serializes, so getInstance needs no
     * lock.
     */
    private static ShowWallNWer instance;

    static {
        fixHelper.fixfunc(new int[]{8611, 8612, 8613, 8614});
        instance = new ShowWallNWer();
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public static ShowWallNWer getInstance(){
        return instance;
    }

    private ShowWallNWer(){
        super();
    }



    public native void updateUserPhotos(String[] paths);

    public native void updateVideo(String path);

    public native Call deleteVideo(String userId);

    public native Call deleteUserPhoto(String userId, long photoId);
}
