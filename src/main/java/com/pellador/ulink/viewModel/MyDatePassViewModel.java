package com.pellador.ulink.viewModel;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.pellador.ulink.entity.MyDatePassEntity;

import java.util.List;

public class MyDatePassViewModel implements IBaseViewModel {
    private List<MyDatePassEntity> mData;
    /**
     * A plain -1 literal, not a named constant; it matches MyDateNowViewModel.LAST_ID_REFRESH, but
     * the two are independent, so a change to one does not reach the other.
     */
    private long last_id = -1;

    static {
        fixHelper.fixfunc(new int[]{4195, 4196, 4197, 4198, 4199, 4200, 4201});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    private native void loadDataFromNet(boolean loadMore);


    public native void insertToHead(List<MyDatePassEntity> myDatePassEntity);

    private native void upDateLastId();

    public native void refreshData();

    public native void addData(List<MyDatePassEntity> myDatePassEntity);

    public native List<MyDatePassEntity> getData();

    public native void loadMoreData();
}
