package com.pellador.ulink.viewModel;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.pellador.ulink.dal.database.core.DataCore;
import com.pellador.ulink.dal.database.databaser.HomeRandomDBer;
import com.pellador.ulink.dal.network.HomeRandomNWer;
import com.pellador.ulink.entity.db.RandomUserEntity;
import com.pellador.ulink.event.FilterEvent;

import java.util.ArrayList;
import java.util.List;

import net.pellador.common.widget.CenterAnimateButton;

import org.greenrobot.eventbus.EventBus;

public class HomeRandomViewModel implements IBaseViewModel {

    private int mCurrentPage = 0;
    private List<RandomUserEntity> mData;

    private String mSchool;
    /**
     * Boxed Integer, so it can hold null; filter's parameter is boxed too.
     */
    private Integer mSex;

    private List<RandomUserEntity> mBackUpData;
    private String mLastUserId = null;
    /**
     * Set while the cache is read at the start: the refresh from the server waits for it.
     */
    private boolean mIsLoadingCache;

    //// Static Region Start
    private static HomeRandomViewModel instance = null;
    /**
     * Returns the instance built during class initialization; the public default constructor still
     * allows other instances.
     */
    public static HomeRandomViewModel getInstance() {
        return instance;
    }
    private static final int REQUEST_COUNT = 20;

    // Runs after the field initializers, so the singleton is not reset to null
    static {
        fixHelper.fixfunc(new int[]{9353, 9354, 9355, 9356, 9357, 9358, 9359, 9360, 9361, 9362, 9363, 9364, 9365, 9366});
        // Runs after fixfunc, so the instance is constructed only once that call returns.
        __clinit__();
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Calling this again replaces the shared instance; holders of the old one keep its state.
     */
    static void __clinit__() {
        instance = new HomeRandomViewModel();
    }
    //// Static Region End

    public void likeIt(String userId, boolean isLike, CenterAnimateButton button) {
        HomeRandomNWer.getInstance().likeIt(userId, isLike, button);
    }

    /**
     * Saves the card at that position, as it now is, to the cache.
     */
    public void updateDB(int removedPosition) {
        DataCore.getInstance().getWriteSession().getRandomUserEntityDao().insertOrReplace(getData().get(removedPosition));
    }

    /**
     * Shows the cache first, then refreshes from the server (see loadToHead), so that an older
     * cache never replaces what the server answered.
     */
    public void loadData() {
        mIsLoadingCache = true;
        loadDataFromDB();
    }
    //// Public Region Start
    public native void clearCache();
    //// Public Region End

    //// Data Region Start
    public List<RandomUserEntity> getData() {
        if (mData == null) {
            mData = new ArrayList<>();
        }
        return mData;
    }

    /**
     * Appends a next page.
     */
    public void loadMoreList(List<RandomUserEntity> randomUserEntityList) {
        getData().addAll(randomUserEntityList);
        upDateLastID();
    }

    /**
     * Keeps the filter for every later load; the FilterEvent makes the list refresh.
     */
    public void filter(String school, Integer sex) {
        this.mSchool = school;
        this.mSex = sex;
        EventBus.getDefault().post(new FilterEvent());
    }

    public void refreshData() {
        loadDataFromNetWork(false);
    }

    public void loadMoreData() {
        loadDataFromNetWork(true);
    }

    /**
     * Replaces the list with a first page.
     */
    public void loadToHead(List<RandomUserEntity> entityList) {
        getData().clear();
        getData().addAll(entityList);
        upDateLastID();
        if (mIsLoadingCache) {
            mIsLoadingCache = false;
            loadDataFromNetWork(false);
        }
    }
    //// Data Region End

    public void saveToCache(List<RandomUserEntity> randomUserEntities) {
        DataCore.getInstance().getWriteSession().getRandomUserEntityDao().insertOrReplaceInTx(randomUserEntities);
    }
    private void loadDataFromDB() {
        HomeRandomDBer.getInstance().loadData(mSchool, mSex, null, REQUEST_COUNT, true);
    }
    /**
     * A next page starts after the last user shown; a refresh starts from the top.
     */
    private void loadDataFromNetWork(boolean loadMore) {
        HomeRandomNWer.getInstance().loadData(mSchool, mSex, loadMore ? mLastUserId : null, REQUEST_COUNT, !loadMore);
    }
    private void upDateLastID() {
        mLastUserId = getData().isEmpty() ? null : getData().get(getData().size() - 1).getUser_id();
    }


}
