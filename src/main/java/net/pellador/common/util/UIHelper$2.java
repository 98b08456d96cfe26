/*
 * Turns a tap on an item in the showItemsMenu list into a MenuListener.onSelected call with the
 * item's zero-based position. The item's text and view are not passed on.
 */
package net.pellador.common.util;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.ali.fixHelper;

class UIHelper$2 implements MaterialDialog.ListCallback {
	final UIHelper this$0;
	final UIHelper.MenuListener val$listener;

	static {
		fixHelper.fixfunc(new int[]{5451, 1});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

    UIHelper$2(UIHelper outer, UIHelper.MenuListener listener) {
        this.this$0 = outer;
        val$listener = listener;
    }

	@Override
	public void onSelection(MaterialDialog dialog, View itemView, int position, CharSequence text) {
		// There is no null check here, so showItemsMenu must be given a listener.
		val$listener.onSelected(position);
	}
}
