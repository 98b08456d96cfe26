/*
 * Click handler for one sheet item: it reports that item's index to the listener, then dismisses
 * the dialog.
 */
package net.pellador.common.widget;

import android.view.View;

class ActionSheetItemListener implements View.OnClickListener{
    final ActionSheetDialog dialog;
    final int index;
    final ActionSheetDialog.OnSheetItemClickListener listener;

    ActionSheetItemListener(ActionSheetDialog dialog, ActionSheetDialog.OnSheetItemClickListener listener, int index) {
        this.dialog = dialog;
        this.listener = listener;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        // There is no null check, so the listener must be set. It runs before dismiss, while the
        // dialog is still showing.
        listener.onClick(index);
        dialog.dismiss();
    }
}
