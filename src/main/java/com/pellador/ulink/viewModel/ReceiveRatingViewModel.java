/*
 * Keeps the list of ratings received, appending loaded items to it, and asks ReceiveRatingNWer to
 * load them by date id.
 */
package com.pellador.ulink.viewModel;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.pellador.ulink.dal.network.ReceiveRatingNWer;
import com.pellador.ulink.entity.RatingsEntity;

import java.util.ArrayList;
import java.util.List;

public class ReceiveRatingViewModel implements IBaseViewModel {

    private RatingsEntity mEntity;
    private List<RatingsEntity.RatingItem> mData;

    static {
        fixHelper.fixfunc(new int[]{6139, 6140, 6141});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }


    public List<RatingsEntity.RatingItem> getRatingList() {
        if (mData == null) {
            mData = new ArrayList<>();
        }
        return mData;
    }

    public void addAllData(List<RatingsEntity.RatingItem> ratingItemList) {
        // Appends only; nothing here empties the list before a new load.
        getRatingList().addAll(ratingItemList);
    }

    public void loadDataFromNet(long dateID) {
        ReceiveRatingNWer.getInstance().loadData(dateID);
    }

}
