package com.pellador.ulink.view.adapter;

import a.does.not.Exists0;

import android.os.Build;

import august1996.top.corelib.adapter.GenericRecyclerAdapter;

import com.ali.fixHelper;
import com.pellador.ulink.entity.db.RankUserEntity;

import java.util.List;

/**
 * Adapter over RankUserEntity rows. The list and layout ID go unchanged to GenericRecyclerAdapter.
 */
public class RankUserAdapter extends GenericRecyclerAdapter<RankUserEntity> {
    static {
        fixHelper.fixfunc(new int[]{5947, 5948});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public RankUserAdapter(List<RankUserEntity> mData, int layoutID) {
        super(mData, layoutID);
    }

    @Override
    public native void setData(ViewHolder holder, List<RankUserEntity> mData, int position);

    /**
     * Takes only the row position, so the chosen drawable cannot depend on the entity.
     */
    private native int getDrawableRes(int position);
}
