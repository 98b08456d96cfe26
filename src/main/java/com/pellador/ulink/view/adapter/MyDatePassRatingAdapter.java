/*
 * Recycler adapter for RatingsEntity.RatingItem rows built on GenericRecyclerAdapter. The
 * constructor passes the item list and the row layout ID to the base class, and setData, which is
 * declared native, fills each row's holder.
 */
package com.pellador.ulink.view.adapter;

import a.does.not.Exists0;

import android.os.Build;

import august1996.top.corelib.adapter.GenericRecyclerAdapter;

import com.ali.fixHelper;
import com.pellador.ulink.entity.RatingsEntity;

import java.util.List;

public class MyDatePassRatingAdapter extends GenericRecyclerAdapter<RatingsEntity.RatingItem> {
    static {
        fixHelper.fixfunc(new int[]{6517, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public MyDatePassRatingAdapter(List<RatingsEntity.RatingItem> mData, int layoutID) {
        super(mData, layoutID);
    }

    @Override
    public native void setData(ViewHolder holder, List<RatingsEntity.RatingItem> mData, int position);

}
