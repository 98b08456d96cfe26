/*
 * Handles the signed-in user's photo wall. Uploads and deletions of photos and of the video go
 * through ShowWallNWer. mEntity holds the wall now shown, and the cached zone user is updated to
 * match. The getters and deleteImage read mEntity, so setEntity must come first. The delete and
 * cache calls read UserManager's signed-in user.
 */
package com.pellador.ulink.viewModel;

import a.does.not.Exists0;

import android.os.Build;

import cn.finalteam.galleryfinal.model.PhotoInfo;

import com.ali.fixHelper;
import com.pellador.ulink.dal.database.core.DataCore;
import com.pellador.ulink.dal.network.ShowWallNWer;
import com.pellador.ulink.entity.ShowWallEntity;
import com.pellador.ulink.entity.db.ImageEntity;
import com.pellador.ulink.entity.db.ZoneUserEntity;
import com.pellador.ulink.util.UserManager;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

import august1996.top.corelib.tool.ImageLoader;

public class ShowWallViewModel implements IBaseViewModel {

    private ShowWallEntity mEntity;

    static {
        fixHelper.fixfunc(new int[]{4097, 4098, 4099, 4100, 4101, 4102, 4103, 4104, 4105, 4106, 4107, 4108, 4109, 4110});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    //region网络请求部分 Start
    public void uploadImages(List<PhotoInfo> list) {
        // Only the local paths of the picked photos are sent, in the order they were picked.
        String[] paths = new String[list.size()];
        for (int i = 0; i < paths.length; i++) {
            paths[i] = list.get(i).getPhotoPath();
        }
        ShowWallNWer.getInstance().updateUserPhotos(paths);
    }

    public Call deleteVideo() {
        // Identifies the user by user id, not by token.
        return ShowWallNWer.getInstance().deleteVideo(UserManager.getInstance().getUser().getUser_id());
    }

    public Call deleteImage(int position) {
        // position indexes mEntity's image list, so it must match the wall as shown; the server
        // gets that image's id.
        return ShowWallNWer.getInstance().deleteUserPhoto(UserManager.getInstance().getUser().getUser_id(), mEntity.imageList.get(position).getId());
    }


    public void uploadVideo(String resultPath) {
        ShowWallNWer.getInstance().updateVideo(resultPath);
    }

    public void setEntity(ShowWallEntity entity) {
        mEntity = entity;
    }

    public ShowWallEntity getEntity() {
        return mEntity;
    }


    public void updateImageCache(List<ImageEntity> list) {
        ZoneUserEntity user = getCachedUser();
        if (user != null) {
            // A copy of the list is stored, and the row is written only if the user is already
            // cached.
            user.setImages(new ArrayList<>(list));
            DataCore.getInstance().getWriteSession().getZoneUserEntityDao().insertOrReplace(user);
        }
    }


    public void updateVideoCache(List<ImageEntity> imageEntities, String url) {
        ZoneUserEntity user = getCachedUser();
        if (user != null) {
            // The video url and the images are written together in a single row update.
            user.setVideo(url);
            user.setImages(new ArrayList<>(imageEntities));
            DataCore.getInstance().getWriteSession().getZoneUserEntityDao().insertOrReplace(user);
        }
    }

    public void cacheImages(ArrayList<ImageEntity> imageEntities) {
        for (ImageEntity image : imageEntities) {
            // Caches each original image, not the thumbnail.
            ImageLoader.getInstance().cacheImage(image.getOrigin());
        }
    }
    //endregion


    public ArrayList<String> getOriginImageList() {
        ArrayList<String> origins = new ArrayList<>();
        // Same order as imageList, so an index here matches getThumbImageList and deleteImage.
        for (ImageEntity image : mEntity.imageList) {
            origins.add(image.getOrigin());
        }
        return origins;
    }

    public ArrayList<String> getThumbImageList() {
        ArrayList<String> thumbs = new ArrayList<>();
        for (ImageEntity image : mEntity.imageList) {
            thumbs.add(image.getThumbnail());
        }
        return thumbs;
    }

    public String getVideoPath() {
        return mEntity.videoPath;
    }

    public String getVideoThumbPath() {
        return mEntity.videoThumb;
    }

    public int getImageSize() {
        // Throws while no entity is set, like the other readers of mEntity.
        return mEntity.imageList.size();
    }

    /**
     * The signed-in user's zone as cached, or null.
     */
    private ZoneUserEntity getCachedUser() {
        // Loads the row keyed by the signed-in user's id from the write session.
        return DataCore.getInstance().getWriteSession().getZoneUserEntityDao().load(UserManager.getInstance().getUser().getUser_id());
    }
}
