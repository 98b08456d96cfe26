package com.pellador.ulink.viewModel;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.pellador.ulink.entity.db.NearUserEntity;
import com.pellador.ulink.entity.db.RankUserEntity;

import java.util.ArrayList;
import java.util.List;

public class HomeMeetViewModel implements IBaseViewModel {

    private int mLastIndex = 0;

    static {
        fixHelper.fixfunc(new int[]{5806, 5807, 5808, 5809, 5810, 5811, 5812});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public native void cacheRankUser(List<RankUserEntity> rankUserEntityList);

    public native void cacheNearUser(NearUserEntity nearUserEntity);

    public native void loadRankUserFromCache();

    public native void loadRankUserFromNetWork();

    public native void loadNearUserFromCache();

    /**
     * Coordinates arrive as Strings with longitude first, unlike PostDateViewModel, which keeps
     * them as doubles.
     */
    public native void loadNearUserFromNetWork(String longitude, String latitude, int limit);

    /**
     * Takes an ArrayList, not any List, for the info entries.
     */
    public native boolean setNearUserData(boolean isClearData, NearUserEntity nearUserEntity, ArrayList<NearUserEntity.NearUserInfoEntity> nearUserInfoEntityList);


}
