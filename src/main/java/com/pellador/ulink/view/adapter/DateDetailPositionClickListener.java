/*
 * Reports a tap on a DateDetailAdapter comment row by calling the adapter's OnItemClickListener
 * with the tapped view, the comment for that row and the row position.
 */
package com.pellador.ulink.view.adapter;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.pellador.ulink.entity.db.DateCommentEntity;

class DateDetailPositionClickListener implements View.OnClickListener {
    final DateDetailAdapter adapter;
    final int position;

    DateDetailPositionClickListener(DateDetailAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // row 0 is the date, so the comment is one before the row
        DateDetailAdapter.access$000(adapter).onItemClick(v, (DateCommentEntity) DateDetailAdapter.access$100(adapter).get(position - 1), position);
    }

    static {
        fixHelper.fixfunc(new int[]{5759, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }
}
