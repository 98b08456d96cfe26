package com.pellador.ulink.viewModel;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.pellador.ulink.dal.database.core.DataCore;
import com.pellador.ulink.dal.database.gen.NearUserEntityDao;
import com.pellador.ulink.dal.database.gen.RankUserEntityDao;
import com.pellador.ulink.dal.network.HomeMeetNWer;
import com.pellador.ulink.entity.db.NearUserEntity;
import com.pellador.ulink.entity.db.RankUserEntity;

import java.util.ArrayList;
import java.util.List;

public class HomeMeetViewModel implements IBaseViewModel {

    /**
     * Where the next batch of near people starts; NEAR_COUNT of them show at once.
     */
    private int mLastIndex = 0;
    private static final int NEAR_COUNT = 4;

    static {
        fixHelper.fixfunc(new int[]{5806, 5807, 5808, 5809, 5810, 5811, 5812});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * The cache holds the last ranking only.
     */
    public void cacheRankUser(List<RankUserEntity> rankUserEntityList) {
        RankUserEntityDao dao = DataCore.getInstance().getWriteSession().getRankUserEntityDao();
        dao.deleteAll();
        dao.insertOrReplaceInTx(rankUserEntityList);
    }

    public void cacheNearUser(NearUserEntity nearUserEntity) {
        NearUserEntityDao dao = DataCore.getInstance().getWriteSession().getNearUserEntityDao();
        dao.deleteAll();
        dao.insert(nearUserEntity);
    }

    public native void loadRankUserFromCache();

    public void loadRankUserFromNetWork() {
        HomeMeetNWer.getInstance().loadRank();
    }

    public native void loadNearUserFromCache();

    /**
     * Coordinates arrive as Strings with longitude first, unlike PostDateViewModel, which keeps
     * them as doubles. page 0 is the nearest people.
     */
    public void loadNearUserFromNetWork(String longitude, String latitude, int page) {
        HomeMeetNWer.getInstance().loadNear(longitude, latitude, page);
    }

    /**
     * Puts the next NEAR_COUNT people of nearUserEntity into the shown list, round again after the
     * last; isClearData first drops the ones shown. Returns false when there is nobody near.
     */
    public boolean setNearUserData(boolean isClearData, NearUserEntity nearUserEntity, ArrayList<NearUserEntity.NearUserInfoEntity> nearUserInfoEntityList) {
        if (isClearData) {
            nearUserInfoEntityList.clear();
        }
        List<NearUserEntity.NearUserInfoEntity> all = nearUserEntity.getList();
        if (all == null || all.isEmpty()) {
            return false;
        }
        if (mLastIndex >= all.size()) {
            mLastIndex = 0;
        }
        int end = Math.min(mLastIndex + NEAR_COUNT, all.size());
        nearUserInfoEntityList.addAll(all.subList(mLastIndex, end));
        mLastIndex = end;
        return true;
    }


}
