/*
 * Reports a tap on a DateCommentAdapter row by calling the adapter's OnItemClickListener with the
 * adapter's whole list and the position fixed when the row was bound.
 */
package com.pellador.ulink.view.adapter;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;

class DateCommentPositionClickListener implements View.OnClickListener {
    final DateCommentAdapter adapter;
    final int position;

    DateCommentPositionClickListener(DateCommentAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // There is no null check here, so a listener must be registered before any row can be
        // tapped.
        DateCommentAdapter.access$000(adapter).onClick(DateCommentAdapter.access$100(adapter), position);
    }

    static {
        fixHelper.fixfunc(new int[]{5447, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }
}
