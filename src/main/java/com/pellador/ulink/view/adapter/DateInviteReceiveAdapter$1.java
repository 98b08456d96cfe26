/*
 * Handles clicks on the avatar in a DateInviteReceiveAdapter row. It keeps the adapter and the
 * received entry, and a click opens the requester's zone through Router with the adapter's
 * Context.
 */
package com.pellador.ulink.view.adapter;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.pellador.ulink.view.Router;
import com.pellador.ulink.entity.db.DateInviteReceiveInfo;

class DateInviteReceiveAdapter$1 implements View.OnClickListener {
    final DateInviteReceiveAdapter this$0;
    final DateInviteReceiveInfo val$dateInviteReceiveInfo;

    static {
        fixHelper.fixfunc(new int[]{5022, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    DateInviteReceiveAdapter$1(DateInviteReceiveAdapter dateInviteReceiveAdapter, DateInviteReceiveInfo dateInviteReceiveInfo) {
        this.this$0 = dateInviteReceiveAdapter;
        val$dateInviteReceiveInfo = dateInviteReceiveInfo;
    }

    /**
     * The user id comes from the entry captured at bind time, not from whatever the row shows
     * later. A new listener is attached on every bind.
     */
    public void onClick(View view) {
        Router.startOtherZone(DateInviteReceiveAdapter.access$000(this$0), val$dateInviteReceiveInfo.getUser_id());
    }
}
