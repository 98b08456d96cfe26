/*
 * Reports that the showItemsMenu list was closed without a choice by calling onCancel on the same
 * MenuListener that receives selections.
 */
package net.pellador.common.util;

import a.does.not.Exists0;

import android.content.DialogInterface;
import android.os.Build;

import com.ali.fixHelper;

class UIHelper$3 implements DialogInterface.OnCancelListener {
	final UIHelper this$0;
	final UIHelper.MenuListener val$listener;

	static {
		fixHelper.fixfunc(new int[]{5418, 1});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

    UIHelper$3(UIHelper outer, UIHelper.MenuListener listener) {
        this.this$0 = outer;
        val$listener = listener;
    }

	@Override
	public void onCancel(DialogInterface dialog) {
		// As in the selection callback, the listener must not be null.
		val$listener.onCancel();
	}
}
