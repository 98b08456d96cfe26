/*
 * Calls ConfirmListener.onCancel when the negative button of a showConfirm dialog is pressed. With
 * UIHelper$4 handling the positive button, one listener hears about both buttons.
 */
package net.pellador.common.util;

import a.does.not.Exists0;

import android.os.Build;
import android.support.annotation.NonNull;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.ali.fixHelper;

class UIHelper$5 implements MaterialDialog.SingleButtonCallback {
	final UIHelper this$0;
	final UIHelper.ConfirmListener val$listener;

	static {
		fixHelper.fixfunc(new int[]{5821, 1});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

    UIHelper$5(UIHelper outer, UIHelper.ConfirmListener listener) {
        this.this$0 = outer;
        val$listener = listener;
    }

	@Override
	public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
		// Only the negative button arrives here, because showConfirm sets no cancel listener, so
		// closing the dialog by back press or outside touch calls neither method.
		val$listener.onCancel();
	}
}
