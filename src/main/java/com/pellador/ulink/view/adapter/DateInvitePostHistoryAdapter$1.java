/*
 * Handles clicks on the avatar in a DateInvitePostHistoryAdapter row. It keeps the adapter and the
 * row's entry, and a click opens the poster's zone through Router with the adapter's Context.
 */
package com.pellador.ulink.view.adapter;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.pellador.ulink.view.Router;
import com.pellador.ulink.entity.db.DateInvitePostInfo;

class DateInvitePostHistoryAdapter$1 implements View.OnClickListener {
    final DateInvitePostHistoryAdapter this$0;
    final DateInvitePostInfo val$dateInvitePostInfo;

    static {
        fixHelper.fixfunc(new int[]{4250, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    DateInvitePostHistoryAdapter$1(DateInvitePostHistoryAdapter dateInvitePostHistoryAdapter, DateInvitePostInfo dateInvitePostInfo) {
        this.this$0 = dateInvitePostHistoryAdapter;
        val$dateInvitePostInfo = dateInvitePostInfo;
    }

    /**
     * The entry is fixed when the listener is built during setData. Rebinding the row creates a
     * new listener rather than changing this one.
     */
    public void onClick(View view) {
        Router.startOtherZone(DateInvitePostHistoryAdapter.access$000(this$0), val$dateInvitePostInfo.getUser_id());
    }
}
