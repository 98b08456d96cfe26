package com.pellador.ulink.viewModel;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.pellador.ulink.entity.db.RandomUserEntity;

import java.util.List;

import net.pellador.common.widget.CenterAnimateButton;

public class HomeRandomViewModel implements IBaseViewModel {

    private int mCurrentPage = 0;
    private List<RandomUserEntity> mData;

    private String mSchool;
    /**
     * Boxed Integer, so it can hold null; Filter's parameter is boxed too.
     */
    private Integer mSex;

    private List<RandomUserEntity> mBackUpData;
    private String LAST_USER_ID = null;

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

    public native void likeIt(String userId, boolean isLike, CenterAnimateButton button);

    public native void updateDB(int removedPosition);

    public native void loadData();
    //// Public Region Start
    public native void clearCache();
    //// Public Region End

    //// Data Region Start
    public native List<RandomUserEntity> getData();

    public native void loadMostList(List<RandomUserEntity> randomUserEntityList);

    public native void Filter(String mSchool, Integer mSex);

    public native void refreshData();

    public native void loadMoreData();

    public native void loadToHead(List<RandomUserEntity> entityList);
    //// Data Region End

    public native void saveToCache(List<RandomUserEntity> randomUserEntities);
    private native void loadDataFromDB();
    private native void loadDataFromNetWork(boolean loadMore);
    private native void upDateLastID();


}
