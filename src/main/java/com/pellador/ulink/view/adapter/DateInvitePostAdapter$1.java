/*
 * Handles clicks on the avatar in a DateInvitePostAdapter row. It keeps the adapter and that row's
 * entry, and a click opens the poster's zone through Router, using the Context the adapter was
 * built with.
 */
package com.pellador.ulink.view.adapter;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.pellador.ulink.view.Router;
import com.pellador.ulink.entity.db.DateInvitePostInfo;

class DateInvitePostAdapter$1 implements View.OnClickListener {
    final DateInvitePostAdapter this$0;
    final DateInvitePostInfo val$dateInvitePostInfo;

    static {
        fixHelper.fixfunc(new int[]{2151, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    DateInvitePostAdapter$1(DateInvitePostAdapter dateInvitePostAdapter, DateInvitePostInfo dateInvitePostInfo) {
        this.this$0 = dateInvitePostAdapter;
        val$dateInvitePostInfo = dateInvitePostInfo;
    }

    /**
     * The user id is read at click time from the entry that was captured when the row was bound,
     * so the click always matches the row as it was bound.
     */
    public void onClick(View view) {
        Router.startOtherZone(DateInvitePostAdapter.access$000(this$0), val$dateInvitePostInfo.getUser_id());
    }
}
