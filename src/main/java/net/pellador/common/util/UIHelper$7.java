/*
 * Passes the text submitted in a showEditTextDialog dialog to OnEditListener.onEdited as a String.
 */
package net.pellador.common.util;

import a.does.not.Exists0;

import android.os.Build;
import android.support.annotation.NonNull;

import com.afollestad.materialdialogs.MaterialDialog;
import com.ali.fixHelper;

class UIHelper$7 implements MaterialDialog.InputCallback {
	final UIHelper this$0;
	final UIHelper.OnEditListener val$listener;

	static {
		fixHelper.fixfunc(new int[]{5758, 1});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

    UIHelper$7(UIHelper outer, UIHelper.OnEditListener listener) {
        this.this$0 = outer;
        val$listener = listener;
    }

	@Override
	public void onInput(@NonNull MaterialDialog dialog, CharSequence input) {
		// Converts the CharSequence from the input field to a String. The listener must not be
		// null.
		val$listener.onEdited(input.toString());
	}
}
