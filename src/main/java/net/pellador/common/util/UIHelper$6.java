/*
 * Links the cancelable progress dialog to a Retrofit request: when the user cancels the dialog,
 * the pending Call is cancelled.
 */
package net.pellador.common.util;

import a.does.not.Exists0;

import android.content.DialogInterface;
import android.os.Build;

import com.ali.fixHelper;

import retrofit2.Call;

class UIHelper$6 implements DialogInterface.OnCancelListener {
	final UIHelper this$0;
	final Call val$call;

	static {
		fixHelper.fixfunc(new int[]{5795, 1});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

    UIHelper$6(UIHelper outer, Call call) {
        this.this$0 = outer;
        val$call = call;
    }

	@Override
	public void onCancel(DialogInterface dialog) {
		// A null call is allowed, so the dialog can be cancelled even when there is nothing to
		// abort.
		if (val$call != null) {
			val$call.cancel();
		}
	}
}
