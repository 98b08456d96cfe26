package com.pellador.ulink.view.adapter;

import a.does.not.Exists0;

import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.ali.fixHelper;

/**
 * Click listener holding the holder itself rather than a fixed position, plus the row kind: the
 * toggle shows all or fewer, a user is handed to the adapter's listener.
 */
class DateHistoryPassUserClickListener implements View.OnClickListener {
    final DateHistoryPassUsersAdapter adapter;
    final RecyclerView.ViewHolder holder;
    /**
     * One of the adapter's TYPE_ values.
     */
    final int type;

    DateHistoryPassUserClickListener(DateHistoryPassUsersAdapter adapter, RecyclerView.ViewHolder holder, int type) {
        this.adapter = adapter;
        this.holder = holder;
        this.type = type;
    }

    @Override
    public void onClick(View v) {
        if (type == DateHistoryPassUsersAdapter.TYPE_TOGGLE) {
            adapter.toggle();
        } else if (DateHistoryPassUsersAdapter.access$000(adapter) != null) {
            DateHistoryPassUsersAdapter.access$000(adapter).onClick(DateHistoryPassUsersAdapter.access$100(adapter),
                    holder.getAdapterPosition(), v.getId());
        }
    }

    static {
        fixHelper.fixfunc(new int[]{5565, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }
}
