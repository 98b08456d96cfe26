package com.pellador.ulink.view.adapter;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.pellador.ulink.entity.db.FavoritePeopleEntity;

import java.util.List;

import net.pellador.common.widget.recyclerview.ElasticRecyclerAdapter;

/**
 * RecyclerView adapter over FavoritePeopleEntity rows. The list and layout ID are passed unchanged
 * to ElasticRecyclerAdapter.
 */
public class FavoritePeopleAdapter extends ElasticRecyclerAdapter<FavoritePeopleEntity> {
    static {
        fixHelper.fixfunc(new int[]{2840, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public FavoritePeopleAdapter(List<FavoritePeopleEntity> mData, int layoutID) {
        super(mData, layoutID);
    }

    /**
     * Native. The Java side only fixes the signature the superclass calls with the list, holder
     * and row position.
     */
    @Override
    protected native void setData(List<FavoritePeopleEntity> mData, NormalHolder holder, int position);
}
