package com.pellador.ulink.viewModel;

import a.does.not.Exists0;

import android.os.Build;

import cn.finalteam.galleryfinal.model.PhotoInfo;

import com.ali.fixHelper;
import com.pellador.ulink.entity.ShowWallEntity;
import com.pellador.ulink.entity.db.ImageEntity;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class ShowWallViewModel implements IBaseViewModel {

    /**
     * Null until assigned.
     */
    private ShowWallEntity mEntity;

    static {
        fixHelper.fixfunc(new int[]{4097, 4098, 4099, 4100, 4101, 4102, 4103, 4104, 4105, 4106, 4107, 4108, 4109, 4110});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    //region网络请求部分 Start
    public native void uploadImages(List<PhotoInfo> list);

    /**
     * Both delete methods return a raw Call, so the response type is unchecked at compile time.
     */
    public native Call deleteVideo();

    public native Call deleteImage(int position);


    public native void uploadVideo(String resultPath);

    public native void setEntity(ShowWallEntity entity);

    public native ShowWallEntity getEntity();


    public native void updateImageCache(List<ImageEntity> list);


    public native void updateVideoCache(List<ImageEntity> imageEntities, String url);

    /**
     * Requires an ArrayList, while updateImageCache and updateVideoCache accept any List.
     */
    public native void cacheImages(ArrayList<ImageEntity> imageEntities);
    //endregion


    public native ArrayList<String> getOriginImageList();

    public native ArrayList<String> getThumbImageList();

    public native String getVideoPath();

    public native String getVideoThumbPath();

    public native int getImageSize();

}
