/*
 * Handles clicks on the end-of-list view of a MoreHistoryHolder. Each click reads the holder's
 * listener field at that moment, so a listener set later is used, and a null listener makes the
 * click do nothing.
 */
package com.pellador.ulink.view.adapter;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;

class MoreHistoryClickListener implements View.OnClickListener {
    final MoreHistoryHolder holder;

    static {
        fixHelper.fixfunc(new int[]{4082, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    MoreHistoryClickListener(MoreHistoryHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        if (holder.clickMoreHistoryListener != null) {
            holder.clickMoreHistoryListener.clickMoreHistory();
        }
    }
}
