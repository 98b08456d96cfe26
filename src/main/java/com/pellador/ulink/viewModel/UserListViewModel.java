/*
 * Serves a screen that can show four user lists, picked by a type constant from UserListActivity:
 * fans, favorite people, who saw me, and the black list. Each list is held here. The type decides
 * which list gives the paging cursor and which network call, database call or DAO receives it.
 * Network pages are keyed by the last row's record id, cache pages by its time. An unknown type
 * loads or writes nothing.
 */
package com.pellador.ulink.viewModel;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.pellador.ulink.dal.database.core.DataCore;
import com.pellador.ulink.dal.database.databaser.UserListDBer;
import com.pellador.ulink.dal.database.gen.DaoSession;
import com.pellador.ulink.dal.network.UserListNWer;
import com.pellador.ulink.entity.db.BlackListEntity;
import com.pellador.ulink.entity.db.FavoritePeopleEntity;
import com.pellador.ulink.entity.db.MyFansEntity;
import com.pellador.ulink.entity.db.WhoSeeMeEntity;
import com.pellador.ulink.view.activity.UserListActivity;

import java.util.ArrayList;

public class UserListViewModel implements IBaseViewModel {

    /**
     * All four lists start as null. The setter for a type must run before a load-more call for
     * that type, because the load-more branch calls isEmpty on that list.
     */
    private ArrayList<MyFansEntity> myFansList = null;
    private ArrayList<FavoritePeopleEntity> favoritePeopleList = null;
    private ArrayList<WhoSeeMeEntity> whoSeeMeList = null;
    private ArrayList<BlackListEntity> blackListList = null;

    /**
     * The cursor for network pages; it is reset on every loadDateFromNetWork call.
     */
    private String lastRecordId = "0";

    static {
        fixHelper.fixfunc(new int[]{5567, 5568, 5569, 5570, 5571, 5572, 5573, 5574, 5575, 5576, 5577});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public ArrayList<MyFansEntity> getMyFansList() {
        return myFansList;
    }

    public void setMyFansList(ArrayList<MyFansEntity> myFansList) {
        this.myFansList = myFansList;
    }

    public ArrayList<FavoritePeopleEntity> getFavoritePeopleList() {
        return favoritePeopleList;
    }

    public void setFavoritePeopleList(ArrayList<FavoritePeopleEntity> favoritePeopleList) {
        this.favoritePeopleList = favoritePeopleList;
    }

    public ArrayList<WhoSeeMeEntity> getWhoSeeMeList() {
        return whoSeeMeList;
    }

    public void setWhoSeeMeList(ArrayList<WhoSeeMeEntity> whoSeeMeList) {
        this.whoSeeMeList = whoSeeMeList;
    }

    public ArrayList<BlackListEntity> getBlackListList() {
        return blackListList;
    }

    public void setBlackListList(ArrayList<BlackListEntity> blackListList) {
        this.blackListList = blackListList;
    }

    /**
     * Asks the network loader for a page of the chosen list; isLoadMore is passed along unchanged.
     */
    public void loadDateFromNetWork(int type, final boolean isLoadMore) {
        // a next page goes on from the last record shown
        lastRecordId = "0";
        switch (type) {
            case UserListActivity.MY_FANS:
                if (isLoadMore && !myFansList.isEmpty()) {
                    lastRecordId = myFansList.get(myFansList.size() - 1).getRecord_id();
                }
                UserListNWer.getInstance().loadMyFansData(lastRecordId, isLoadMore);
                break;
            case UserListActivity.FAVORITE_PEOPLE:
                if (isLoadMore && !favoritePeopleList.isEmpty()) {
                    lastRecordId = favoritePeopleList.get(favoritePeopleList.size() - 1).getRecord_id();
                }
                UserListNWer.getInstance().loadFavoritePeopleData(lastRecordId, isLoadMore);
                break;
            case UserListActivity.WHO_SEE_ME:
                if (isLoadMore && !whoSeeMeList.isEmpty()) {
                    lastRecordId = whoSeeMeList.get(whoSeeMeList.size() - 1).getRecord_id();
                }
                UserListNWer.getInstance().loadWhoSeeMeData(lastRecordId, isLoadMore);
                break;
            case UserListActivity.BLACK_LIST:
                if (isLoadMore && !blackListList.isEmpty()) {
                    lastRecordId = blackListList.get(blackListList.size() - 1).getRecord_id();
                }
                UserListNWer.getInstance().loadBlackListData(lastRecordId, isLoadMore);
                break;
        }
    }

    /**
     * Writes one fetched page through the write session. insertOrReplaceInTx runs the batch in one
     * transaction and replaces rows whose key already exists, so storing a page again adds no
     * duplicates. The raw list must hold entities of the class that matches the type, since each
     * case casts it unchecked.
     */
    public void cacheData(int type, final ArrayList list) {
        DaoSession session = DataCore.getInstance().getWriteSession();
        switch (type) {
            case UserListActivity.MY_FANS:
                session.getMyFansEntityDao().insertOrReplaceInTx((ArrayList<MyFansEntity>) list);
                break;
            case UserListActivity.FAVORITE_PEOPLE:
                session.getFavoritePeopleEntityDao().insertOrReplaceInTx((ArrayList<FavoritePeopleEntity>) list);
                break;
            case UserListActivity.WHO_SEE_ME:
                session.getWhoSeeMeEntityDao().insertOrReplaceInTx((ArrayList<WhoSeeMeEntity>) list);
                break;
            case UserListActivity.BLACK_LIST:
                session.getBlackListEntityDao().insertOrReplaceInTx((ArrayList<BlackListEntity>) list);
                break;
        }
    }

    /**
     * Reads a page of the chosen list from the local database, mirroring loadDateFromNetWork but
     * using the last row's time in place of its record id.
     */
    public void loadDataFromCache(final int type, boolean isLoadMore) {
        // a next page goes on from the time of the last row shown
        long time = Long.MAX_VALUE;
        switch (type) {
            case UserListActivity.MY_FANS:
                if (isLoadMore && !myFansList.isEmpty()) {
                    time = myFansList.get(myFansList.size() - 1).getTime();
                }
                UserListDBer.getInstance().loadMyFansData(time, isLoadMore);
                break;
            case UserListActivity.FAVORITE_PEOPLE:
                if (isLoadMore && !favoritePeopleList.isEmpty()) {
                    time = favoritePeopleList.get(favoritePeopleList.size() - 1).getTime();
                }
                UserListDBer.getInstance().loadFavoritePeopleData(time, isLoadMore);
                break;
            case UserListActivity.WHO_SEE_ME:
                if (isLoadMore && !whoSeeMeList.isEmpty()) {
                    time = whoSeeMeList.get(whoSeeMeList.size() - 1).getTime();
                }
                UserListDBer.getInstance().loadWhoSeeMeData(time, isLoadMore);
                break;
            case UserListActivity.BLACK_LIST:
                if (isLoadMore && !blackListList.isEmpty()) {
                    time = blackListList.get(blackListList.size() - 1).getTime();
                }
                UserListDBer.getInstance().loadBlackListData(time, isLoadMore);
                break;
        }
    }
}
