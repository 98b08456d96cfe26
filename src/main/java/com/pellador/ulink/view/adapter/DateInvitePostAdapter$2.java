/*
 * Handles clicks on the title in a DateInvitePostAdapter row. A click opens the date detail screen
 * for that row's entry through Router, using the adapter's Context.
 */
package com.pellador.ulink.view.adapter;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.pellador.ulink.view.Router;
import com.pellador.ulink.entity.db.DateInvitePostInfo;

class DateInvitePostAdapter$2 implements View.OnClickListener {
    final DateInvitePostAdapter this$0;
    final DateInvitePostInfo val$dateInvitePostInfo;

    static {
        fixHelper.fixfunc(new int[]{2493, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    DateInvitePostAdapter$2(DateInvitePostAdapter dateInvitePostAdapter, DateInvitePostInfo dateInvitePostInfo) {
        this.this$0 = dateInvitePostAdapter;
        val$dateInvitePostInfo = dateInvitePostInfo;
    }

    /**
     * The activity id is stored as a string and parsed here. A null or non-numeric id makes
     * Long.parseLong throw NumberFormatException inside the click, and no screen is opened.
     */
    public void onClick(View view) {
        Router.startDateDetail(DateInvitePostAdapter.access$000(this$0), Long.parseLong(val$dateInvitePostInfo.getActivity_id()));
    }
}
