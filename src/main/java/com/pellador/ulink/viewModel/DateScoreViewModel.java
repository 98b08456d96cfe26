/*
 * Keeps the list of users for one date, filled by addData with what DateScoreNWer loads. It also
 * sends a score for one user through the same loader.
 */
package com.pellador.ulink.viewModel;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.pellador.ulink.dal.network.DateScoreNWer;
import com.pellador.ulink.entity.DateUserEntity;

import java.util.ArrayList;
import java.util.List;

public class DateScoreViewModel implements IBaseViewModel {

    private List<DateUserEntity> mData;

    static {
        fixHelper.fixfunc(new int[]{7938, 7939, 7940, 7941});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public List<DateUserEntity> getData() {
        if (mData == null) {
            mData = new ArrayList<>();
        }
        return mData;
    }

    public void addData(List<DateUserEntity> dateUserEntityList) {
        // Appends only; nothing here clears the list, so loading twice holds every user twice.
        getData().addAll(dateUserEntityList);
    }

    public void loadDataFromNet(long dateID) {
        DateScoreNWer.getInstance().loadUsers(dateID);
    }

    public void score(long userID, String score) {
        // The score goes out as the given String, with no checks here.
        DateScoreNWer.getInstance().score(userID, score);
    }
}
