package com.pellador.ulink.viewModel;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.pellador.ulink.entity.DateUserEntity;

import java.util.List;

public class DateScoreViewModel implements IBaseViewModel {

    /**
     * Null until assigned.
     */
    private List<DateUserEntity> mData;

    static {
        fixHelper.fixfunc(new int[]{7938, 7939, 7940, 7941});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public native List<DateUserEntity> getData();

    public native void addData(List<DateUserEntity> dateUserEntityList);

    public native void loadDataFromNet(long mDateID);

    /**
     * Takes the score as a String; the signature enforces no numeric range.
     */
    public native void score(long userID, String score);
}
