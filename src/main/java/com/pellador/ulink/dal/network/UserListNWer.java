package com.pellador.ulink.dal.network;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.pellador.ulink.util.UserManager;

/**
 * Singleton for four user lists; each load takes a user id and the isLoadMen flag, and the
 * instance is built during class initialization.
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

    public void loadWhoSeeMeData(String userId, boolean isLoadMen) {
        getService().getWhoSeeMe(UserManager.getInstance().getUser().getUser_token(), userId).enqueue(new WhoSeeMeCallback(this, isLoadMen));
    }

    public void loadMyFansData( String userId,boolean isLoadMen) {
        getService().getMyFans(UserManager.getInstance().getUser().getUser_token(), userId).enqueue(new MyFansCallback(this, isLoadMen));
    }

    public void loadBlackListData(String userId,boolean isLoadMen) {
        getService().getBlackList(UserManager.getInstance().getUser().getUser_token(), userId).enqueue(new BlackListCallback(this, isLoadMen));
    }

    public void loadFavoritePeopleData(String userId,boolean isLoadMen) {
        getService().getFavoritePeople(UserManager.getInstance().getUser().getUser_token(), userId).enqueue(new FavoritePeopleCallback(this, isLoadMen));
    }
}
