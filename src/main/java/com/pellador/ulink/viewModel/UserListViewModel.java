package com.pellador.ulink.viewModel;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.pellador.ulink.entity.db.BlackListEntity;
import com.pellador.ulink.entity.db.FavoritePeopleEntity;
import com.pellador.ulink.entity.db.MyFansEntity;
import com.pellador.ulink.entity.db.WhoSeeMeEntity;

import java.util.ArrayList;

/**
 * One list per kind of user list: fans, favorite people, who-see-me and black list.
 */
public class UserListViewModel implements IBaseViewModel {

    /**
     * All four lists start null rather than empty, so a getter called before a load or set can
     * return null.
     */
    private ArrayList<MyFansEntity> myFansList = null;
    private ArrayList<FavoritePeopleEntity> favoritePeopleList = null;
    private ArrayList<WhoSeeMeEntity> whoSeeMeList = null;
    private ArrayList<BlackListEntity> blackListList = null;

    /**
     * Record id starts as the string "0", not null.
     */
    private String lastRecordId = "0";

    static {
        fixHelper.fixfunc(new int[]{5567, 5568, 5569, 5570, 5571, 5572, 5573, 5574, 5575, 5576, 5577});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public native ArrayList<MyFansEntity> getMyFansList();

    public native void setMyFansList(ArrayList<MyFansEntity> myFansList);

    public native ArrayList<FavoritePeopleEntity> getFavoritePeopleList();

    public native void setFavoritePeopleList(ArrayList<FavoritePeopleEntity> favoritePeopleList);

    public native ArrayList<WhoSeeMeEntity> getWhoSeeMeList();

    public native void setWhoSeeMeList(ArrayList<WhoSeeMeEntity> whoSeeMeList);

    public native ArrayList<BlackListEntity> getBlackListList();

    public native void setBlackListList(ArrayList<BlackListEntity> blackListList);

    public native void loadDateFromNetWork(int type, final boolean clear);

    public native void cacheData(int type, final ArrayList list);

    public native void loadDataFromCache(final int type, boolean clear);
}
