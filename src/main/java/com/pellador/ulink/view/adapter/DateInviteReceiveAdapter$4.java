/*
 * Handles clicks on the refuse button of a DateInviteReceiveAdapter row. It keeps the adapter, the
 * entry and the row position, and shows a confirm dialog first. The refusal is carried out only by
 * the DateInviteReceiveAdapter$4$1 callback, when the user confirms.
 */
package com.pellador.ulink.view.adapter;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.pellador.ulink.entity.db.DateInviteReceiveInfo;

import net.pellador.common.util.UIHelper;

class DateInviteReceiveAdapter$4 implements View.OnClickListener {
    final DateInviteReceiveAdapter this$0;
    final DateInviteReceiveInfo val$dateInviteReceiveInfo;
    final int val$position;

    static {
        fixHelper.fixfunc(new int[]{4946, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    DateInviteReceiveAdapter$4(DateInviteReceiveAdapter dateInviteReceiveAdapter, DateInviteReceiveInfo dateInviteReceiveInfo, int position) {
        this.this$0 = dateInviteReceiveAdapter;
        val$dateInviteReceiveInfo = dateInviteReceiveInfo;
        val$position = position;
    }

    /**
     * The dialog has an empty title and a message built around the requester's nickname. The
     * position given to the view model is the one captured when the row was bound.
     */
    public void onClick(View view) {
        UIHelper.getInstance().showConfirm(DateInviteReceiveAdapter.access$000(this$0), "",
                "拒绝" + val$dateInviteReceiveInfo.getNick_name() + "的赴约请求吗？", new DateInviteReceiveAdapter$4$1(this));
    }
}
