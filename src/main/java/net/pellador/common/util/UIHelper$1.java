/*
 * Forwards a press of the positive button on a showMessage dialog to the caller's
 * MessageDialogCallback. UIHelper.showMessage builds one of these for each dialog it shows,
 * passing in the callback it was given.
 */
package net.pellador.common.util;

import a.does.not.Exists0;

import android.os.Build;
import android.support.annotation.NonNull;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.ali.fixHelper;

class UIHelper$1 implements MaterialDialog.SingleButtonCallback {
	final UIHelper this$0;
	final UIHelper.MessageDialogCallback val$callback;

	static {
		fixHelper.fixfunc(new int[]{5476, 1});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

    UIHelper$1(UIHelper outer, UIHelper.MessageDialogCallback callback) {
        this.this$0 = outer;
        val$callback = callback;
    }

	@Override
	public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
		// showMessage may pass a null callback, and then the button press notifies no one.
		if (val$callback != null) {
			val$callback.onConfirm();
		}
	}
}
