/*
 * Backs one user's profile page. It keeps the user id, the loaded user and a display copy of that
 * user's tags, and turns profile actions into network calls on that id. setUserID must come before
 * loadUser and the favorite and black-list calls. setUser must come before cacheUser and the image
 * helpers, which read mUser.
 */
package com.pellador.ulink.viewModel;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.pellador.ulink.dal.database.core.DataCore;
import com.pellador.ulink.dal.database.databaser.ZoneDBer;
import com.pellador.ulink.dal.network.HomeRandomNWer;
import com.pellador.ulink.dal.network.ZoneNWer;
import com.pellador.ulink.entity.db.ImageEntity;
import com.pellador.ulink.entity.db.ZoneUserEntity;
import com.pellador.ulink.util.InfoHelper;
import com.pellador.ulink.util.UserManager;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class ZoneViewModel implements IBaseViewModel {
    private String mUserID;

    private ZoneUserEntity mUser;

    /**
     * Display copies built by setUser; the list is empty, not null, until then.
     */
    private List<ZoneUserEntity.TagEntity> mTagList = new ArrayList<>();

    static {
        fixHelper.fixfunc(new int[]{3380, 3381, 3382, 3383, 3384, 3385, 3386, 3387, 3388, 3389, 3390, 3391, 3392, 3393,
                3394});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public void loadUser() {
        // The database is asked first, then the network, both for the same id.
        ZoneDBer.getInstance().loadUser(mUserID);
        ZoneNWer.getInstance().loadUser(mUserID);
    }

    public void cacheUser() {
        // Stores whatever mUser holds; insertOrReplace overwrites an earlier row with the same
        // key.
        DataCore.getInstance().getWriteSession().getZoneUserEntityDao().insertOrReplace(mUser);
    }

    public String getUserID() {
        return mUserID;
    }

    public void setUserID(String userID) {
        mUserID = userID;
    }

    public List<ZoneUserEntity.TagEntity> getUserTags() {
        return mTagList;
    }

    public ZoneUserEntity getUser() {
        return mUser;
    }

    public void setUser(ZoneUserEntity user) {
        mUser = user;
        // the tags as shown: each label by its name
        mTagList = new ArrayList<>();
        if (user.getTags() != null) {
            for (ZoneUserEntity.TagEntity tag : user.getTags()) {
                ZoneUserEntity.TagEntity shown = new ZoneUserEntity.TagEntity();
                shown.setLabel(InfoHelper.getTagString(tag.getLabel()));
                shown.setContent(tag.getContent());
                mTagList.add(shown);
            }
        }
    }

    public boolean belongsMe() {
        // True when the signed-in user's id equals mUserID. equals is called on the signed-in id,
        // so a signed-in user must be set.
        return UserManager.getInstance().getUser().getUser_id().equals(mUserID);
    }

    public boolean hasImages() {
        return mUser.getImages() != null && mUser.getImages().size() > 0;
    }

    public ArrayList<String> getAllImageOrigins() {
        ArrayList<String> origins = new ArrayList<>();
        if (hasImages()) {
            for (ImageEntity image : mUser.getImages()) {
                origins.add(image.getOrigin());
            }
        }
        return origins;
    }

    /**
     * Same order as getAllImageOrigins, so index i in both lists names one image. The list is
     * empty when the user has no images.
     */
    public ArrayList getAllImageThumbs() {
        ArrayList<String> thumbs = new ArrayList<>();
        if (hasImages()) {
            for (ImageEntity image : mUser.getImages()) {
                thumbs.add(image.getThumbnail());
            }
        }
        return thumbs;
    }

    public void addToFavorite() {
        // likeIt with true adds the favorite, while removeFromFavorite passes false; neither
        // passes a callback.
        HomeRandomNWer.getInstance().likeIt(mUserID, true, null);
    }

    public Call addToBlackList() {
        // Hands the Call back so the caller deals with its result.
        return ZoneNWer.getInstance().addUserToBlackList(mUserID);
    }

    public void removeFromFavorite() {
        HomeRandomNWer.getInstance().likeIt(mUserID, false, null);
    }

    public Call removeFromBlackList() {
        return ZoneNWer.getInstance().removeUserFromBlackList(mUserID);
    }
}
