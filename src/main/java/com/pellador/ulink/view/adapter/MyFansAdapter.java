package com.pellador.ulink.view.adapter;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.pellador.ulink.entity.db.MyFansEntity;

import java.util.List;

import net.pellador.common.widget.recyclerview.ElasticRecyclerAdapter;

/**
 * Adapter over MyFansEntity rows. The list and layout ID are handed unchanged to
 * ElasticRecyclerAdapter.
 */
public class MyFansAdapter extends ElasticRecyclerAdapter<MyFansEntity> {
    static {
        fixHelper.fixfunc(new int[]{9020, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public MyFansAdapter(List<MyFansEntity> mData, int layoutID) {
        super(mData, layoutID);
    }

    @Override
    protected native void setData(List<MyFansEntity> mData, NormalHolder holder, int position);

}
