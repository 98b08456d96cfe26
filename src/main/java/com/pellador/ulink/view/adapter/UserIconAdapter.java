/*
 * Recycler adapter for UserEntity rows on GenericRecyclerAdapter. The constructor only passes on
 * the list and the row layout ID, and each row is filled by setData, which is declared native.
 */
package com.pellador.ulink.view.adapter;

import a.does.not.Exists0;

import android.os.Build;

import august1996.top.corelib.adapter.GenericRecyclerAdapter;

import com.ali.fixHelper;
import com.pellador.ulink.entity.UserEntity;

import java.util.List;

public class UserIconAdapter extends GenericRecyclerAdapter<UserEntity> {
    static {
        fixHelper.fixfunc(new int[]{1674, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public UserIconAdapter(List<UserEntity> mData, int layoutID) {
        super(mData, layoutID);
    }

    @Override
    public native void setData(ViewHolder holder, List<UserEntity> mData, int position);

}
