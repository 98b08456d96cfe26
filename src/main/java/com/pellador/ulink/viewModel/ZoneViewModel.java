package com.pellador.ulink.viewModel;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.pellador.ulink.entity.db.ZoneUserEntity;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

/**
 * View model for one user's zone page. It keeps the user id, the loaded user and that user's tags.
 */
public class ZoneViewModel implements IBaseViewModel {
    private String mUserID;

    private ZoneUserEntity mUser;

    /**
     * Starts as an empty list, not null.
     */
    private List<ZoneUserEntity.TagEntity> mTagList = new ArrayList<>();

    static {
        fixHelper.fixfunc(new int[]{3380, 3381, 3382, 3383, 3384, 3385, 3386, 3387, 3388, 3389, 3390, 3391, 3392, 3393,
                3394});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public native void loadUser();

    public native void cacheUser();

    public native String getUserID();

    public native void setUserID(String userID);

    public native List<ZoneUserEntity.TagEntity> getUserTags();

    public native ZoneUserEntity getUser();

    public native void setUser(ZoneUserEntity user);

    public native boolean belongsMe();

    public native boolean hasImages();

    public native ArrayList<String> getAllImageOrigins();

    public native ArrayList getAllImageThumbs();

    public native void addToFavorite();

    /**
     * The black list calls return a retrofit2 Call, unlike the void favorite calls.
     */
    public native Call addToBlackList();

    public native void removeFromFavorite();

    public native Call removeFromBlackList();
}
