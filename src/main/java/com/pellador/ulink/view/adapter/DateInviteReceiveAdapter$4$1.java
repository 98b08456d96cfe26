/*
 * Handles the confirm dialog for refusing a received request. On confirm it reaches the adapter's
 * view model through the enclosing DateInviteReceiveAdapter$4 and calls clickBtnAcceptOrRefuse
 * with the Context, the captured entry, its row position and REFUSE. Cancelling does nothing.
 */
package com.pellador.ulink.view.adapter;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import net.pellador.common.util.UIHelper;

class DateInviteReceiveAdapter$4$1 implements UIHelper.ConfirmListener {
    final DateInviteReceiveAdapter$4 this$1;

    static {
        fixHelper.fixfunc(new int[]{7005, 7006});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    DateInviteReceiveAdapter$4$1(DateInviteReceiveAdapter$4 this$1) {
        this.this$1 = this$1;
    }

    /**
     * REFUSE is the only argument that differs from the accept path in
     * DateInviteReceiveAdapter$3$1. The view model call is otherwise identical.
     */
    public void onConfirm() {
        DateInviteReceiveAdapter.access$100(this$1.this$0).clickBtnAcceptOrRefuse(DateInviteReceiveAdapter.access$000(this$1.this$0),
                this$1.val$dateInviteReceiveInfo, this$1.val$position, DateInviteReceiveAdapter.REFUSE);
    }

    public void onCancel() {
    }
}
