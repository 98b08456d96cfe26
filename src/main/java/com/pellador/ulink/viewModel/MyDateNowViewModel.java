package com.pellador.ulink.viewModel;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.pellador.ulink.entity.db.DateEntity;

import java.util.List;

import retrofit2.Call;

public class MyDateNowViewModel implements IBaseViewModel {

    private List<DateEntity> mData;
    /**
     * The forward use of LAST_ID_REFRESH is legal because it is a static compile-time constant;
     * last_id starts at -1.
     */
    private long last_id = LAST_ID_REFRESH;
    public static final int LAST_ID_REFRESH = -1;

    static {
        fixHelper.fixfunc(new int[]{7375, 7376, 7377, 7378, 7379, 7380, 7381, 7382});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public native List<DateEntity> getData();

    public native void addData(List<DateEntity> data);

    public native Call attend(DateEntity dateEntity);

    /**
     * Returns an int, unlike DateDetailViewModel.handleDeleteDate, which returns void.
     */
    public native int handleDeleteDate(long mDateID);

    public native void InsertTohead(List<DateEntity> dateEntityList);

    public native void loadMoreData();

    public native void refreshData();

    private native void loadDataFromNet(boolean loadMore);
}
