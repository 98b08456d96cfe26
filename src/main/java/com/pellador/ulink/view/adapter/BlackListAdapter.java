package com.pellador.ulink.view.adapter;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.pellador.ulink.entity.db.BlackListEntity;

import java.util.List;

import net.pellador.common.widget.recyclerview.ElasticRecyclerAdapter;

/**
 * Row adapter for BlackListEntity items; the list and row layout go straight to
 * ElasticRecyclerAdapter.
 */
public class BlackListAdapter extends ElasticRecyclerAdapter<BlackListEntity> {

    public BlackListAdapter(List<BlackListEntity> mData, int layoutID) {
        super(mData, layoutID);
    }


    /**
     * Fills one row's holder from data at position.
     */
    @Override
    protected native void setData(List<BlackListEntity> data, NormalHolder holder, int position);

    static {
        fixHelper.fixfunc(new int[]{6194, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }
}
