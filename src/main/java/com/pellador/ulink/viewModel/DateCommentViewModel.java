package com.pellador.ulink.viewModel;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.pellador.ulink.entity.db.MyDateCommentEntity;

import java.util.List;

public class DateCommentViewModel implements IBaseViewModel {

    /**
     * No initializer, so this stays null until assigned; readers must expect null before the first
     * load.
     */
    private List<MyDateCommentEntity> mData;

    static {
        fixHelper.fixfunc(new int[]{3726, 3727, 3728, 3729, 3730, 3731});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public native List<MyDateCommentEntity> getData();

    public native void saveData(List<MyDateCommentEntity> movieEntityList);

    public native void loadMoreList(List<MyDateCommentEntity> dateCommentEntityList);

    public native void insertToHead(List<MyDateCommentEntity> dateCommentEntityList);

    /**
     * The cursor is an int here; the cursor fields in DateDetailViewModel and DateMainViewModel
     * are long.
     */
    public native void loadDataFromCache(int last_id);

    public native void loadDataFromNet();
}
