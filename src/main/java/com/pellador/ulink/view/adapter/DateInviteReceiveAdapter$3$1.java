/*
 * Handles the confirm dialog for accepting a received request. On confirm it goes back through the
 * enclosing DateInviteReceiveAdapter$3 to the adapter's view model and calls
 * clickBtnAcceptOrRefuse with the Context, the captured entry, its row position and ACCEPT.
 * Cancelling does nothing.
 */
package com.pellador.ulink.view.adapter;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import net.pellador.common.util.UIHelper;

class DateInviteReceiveAdapter$3$1 implements UIHelper.ConfirmListener {
    final DateInviteReceiveAdapter$3 this$1;

    static {
        fixHelper.fixfunc(new int[]{8006, 8007});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    DateInviteReceiveAdapter$3$1(DateInviteReceiveAdapter$3 this$1) {
        this.this$1 = this$1;
    }

    /**
     * The entry and position are read from the outer listener, so they are the values that
     * listener captured when the row was bound.
     */
    public void onConfirm() {
        DateInviteReceiveAdapter.access$100(this$1.this$0).clickBtnAcceptOrRefuse(DateInviteReceiveAdapter.access$000(this$1.this$0),
                this$1.val$dateInviteReceiveInfo, this$1.val$position, DateInviteReceiveAdapter.ACCEPT);
    }

    public void onCancel() {
    }
}
