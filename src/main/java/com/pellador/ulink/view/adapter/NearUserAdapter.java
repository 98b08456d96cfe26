package com.pellador.ulink.view.adapter;

import a.does.not.Exists0;

import android.os.Build;

import august1996.top.corelib.adapter.GenericRecyclerAdapter;

import com.ali.fixHelper;
import com.pellador.ulink.entity.db.NearUserEntity;

import java.util.List;

/**
 * Adapter over NearUserEntity.NearUserInfoEntity rows. The list and layout ID are passed straight
 * to GenericRecyclerAdapter.
 */
public class NearUserAdapter extends GenericRecyclerAdapter<NearUserEntity.NearUserInfoEntity> {
    static {
        fixHelper.fixfunc(new int[]{2257, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public NearUserAdapter(List<NearUserEntity.NearUserInfoEntity> mData, int layoutID) {
        super(mData, layoutID);
    }

    @Override
    public native void setData(ViewHolder holder, List<NearUserEntity.NearUserInfoEntity> mData, int position);

}
