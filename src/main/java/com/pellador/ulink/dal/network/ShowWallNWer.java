/*
 * Singleton that drives the user's photo wall and video. Uploads go through QiniuHelper and a
 * chained callback, while deletes call the service directly. Every request carries the current
 * user's token from UserManager. Each result reaches subscribers as an UpdateUserImageEvent for
 * photos or an UpdateUserVideoEvent for the video.
 */
package com.pellador.ulink.dal.network;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.pellador.ulink.entity.db.ImageEntity;
import com.pellador.ulink.entity.db.ZoneUserEntity;
import com.pellador.ulink.util.QiniuHelper;
import com.pellador.ulink.util.UserManager;

import retrofit2.Call;

import net.pellador.common.entity.base.BaseListResponseEntity;
import net.pellador.common.entity.base.BaseObjResponseEntity;

public class ShowWallNWer extends BaseNWer {

    /**
     * Built once in the static initializer, so getInstance() returns the same object on every
     * call.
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



    public void updateUserPhotos(String[] paths) {
        QiniuHelper.upload(new PhotoUploadCallback(this), paths);
    }

    public void updateVideo(String path) {
        QiniuHelper.upload(new VideoUploadCallback(this), path);
    }

    /**
     * The Call is returned after enqueue, so the caller holds the request that is already in
     * flight.
     */
    public Call deleteVideo(String userId) {
        Call<BaseObjResponseEntity<ZoneUserEntity>> call = getService().deleteUserVideo(UserManager.getInstance().getUser().getUser_token());
        call.enqueue(new ZoneUserObjCallback(this));
        return call;
    }

    /**
     * The server replies with the photo list, which ImageListCallback handles the same way as
     * after an upload.
     */
    public Call deleteUserPhoto(String userId, long photoId) {
        Call<BaseListResponseEntity<ImageEntity>> call = getService().deleteUserImage(UserManager.getInstance().getUser().getUser_token(), photoId);
        call.enqueue(new ImageListCallback(this));
        return call;
    }
}
