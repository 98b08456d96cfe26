/*
 * Click handler for one WhoSeeMeAdapter row. It holds the adapter, the holder and the position
 * saved when the row was bound. Each click looks up the adapter's listener and, if one is set,
 * passes it the clicked view, the adapter's current data list and that position, but not the
 * holder.
 */
package com.pellador.ulink.view.adapter;

import a.does.not.Exists0;

import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.ali.fixHelper;

class WhoSeeMeClickListener implements View.OnClickListener {
    final WhoSeeMeAdapter adapter;
    final RecyclerView.ViewHolder holder;
    final int position;

    static {
        fixHelper.fixfunc(new int[]{1666, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    WhoSeeMeClickListener(WhoSeeMeAdapter adapter, RecyclerView.ViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // The listener is read on each click, so a null listener makes the click do nothing.
        if (adapter.mOnItemClickListener != null) {
            adapter.mOnItemClickListener.onItemClick(view, adapter.mData, position);
        }
    }
}
