/*
 * Starts four paged user-list requests with the current user's token. Each hands its reply to a
 * callback that posts a GetUserListEvent. Three use ListResultCallback subclasses that copy the
 * list. The who-sees-me load uses an ObjResultCallback and attaches one WhoSeeMeNWData object
 * instead.
 */
package com.pellador.ulink.dal.network;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.pellador.ulink.util.UserManager;

/**
 * Singleton for four user lists; each load takes the record id the page starts after and the
 * isLoadMore flag, and the instance is built during class initialization.
 */
public class UserListNWer extends BaseNWer {

    private static UserListNWer instance;

    static {
        fixHelper.fixfunc(new int[]{4202, 4203, 4204, 4205});
        instance = new UserListNWer();
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public static UserListNWer getInstance(){
        return instance;
    }

    /**
     * lastRecordId and isLoadMore pass through untouched; the flag is not used here but comes back
     * in the posted event.
     */
    public void loadWhoSeeMeData(String lastRecordId, boolean isLoadMore) {
        getService().getWhoSeeMe(UserManager.getInstance().getUser().getUser_token(), lastRecordId).enqueue(new WhoSeeMeCallback(this, isLoadMore));
    }

    public void loadMyFansData(String lastRecordId, boolean isLoadMore) {
        getService().getMyFans(UserManager.getInstance().getUser().getUser_token(), lastRecordId).enqueue(new MyFansCallback(this, isLoadMore));
    }

    public void loadBlackListData(String lastRecordId, boolean isLoadMore) {
        getService().getBlackList(UserManager.getInstance().getUser().getUser_token(), lastRecordId).enqueue(new BlackListCallback(this, isLoadMore));
    }

    public void loadFavoritePeopleData(String lastRecordId, boolean isLoadMore) {
        getService().getFavoritePeople(UserManager.getInstance().getUser().getUser_token(), lastRecordId).enqueue(new FavoritePeopleCallback(this, isLoadMore));
    }
}
