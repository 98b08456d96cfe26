/*
 * Handles clicks on the avatar in a DateInviteReceiveHistoryAdapter row. It keeps the adapter and
 * the received entry, and a click opens the requester's zone through Router with the adapter's
 * Context.
 */
package com.pellador.ulink.view.adapter;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.pellador.ulink.view.Router;
import com.pellador.ulink.entity.db.DateInviteReceiveInfo;

class DateInviteReceiveHistoryAdapter$1 implements View.OnClickListener {
    final DateInviteReceiveHistoryAdapter this$0;
    final DateInviteReceiveInfo val$dateInviteReceiveInfo;

    static {
        fixHelper.fixfunc(new int[]{2386, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    DateInviteReceiveHistoryAdapter$1(DateInviteReceiveHistoryAdapter dateInviteReceiveHistoryAdapter, DateInviteReceiveInfo dateInviteReceiveInfo) {
        this.this$0 = dateInviteReceiveHistoryAdapter;
        val$dateInviteReceiveInfo = dateInviteReceiveInfo;
    }

    /**
     * The entry is the one captured when the row was last bound. Each bind replaces this listener
     * with a new one holding the current entry.
     */
    public void onClick(View view) {
        Router.startOtherZone(DateInviteReceiveHistoryAdapter.access$000(this$0), val$dateInviteReceiveInfo.getUser_id());
    }
}
