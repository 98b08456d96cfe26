/*
 * Lists plain school-name strings with GenericRecyclerAdapter. Each row shows the string at its
 * position in the view with ID item_user_fans_tv_nickname, so the row layout passed in must
 * contain that ID.
 */
package com.pellador.ulink.view.adapter;

import a.does.not.Exists0;

import android.os.Build;

import august1996.top.corelib.adapter.GenericRecyclerAdapter;

import com.ali.fixHelper;
import com.pellador.ulink.R;

import java.util.List;

public class SearchSchoolAdapter extends GenericRecyclerAdapter<String> {
    static {
        fixHelper.fixfunc(new int[]{5580, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public SearchSchoolAdapter(List<String> mData, int layoutID) {
        super(mData, layoutID);
    }

    @Override
    public void setData(ViewHolder holder, List<String> mData, int position) {
        holder.setText(R.id.item_user_fans_tv_nickname, mData.get(position));
    }

}
