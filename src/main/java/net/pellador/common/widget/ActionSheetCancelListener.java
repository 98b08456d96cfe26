/*
 * Click handler that only dismisses the ActionSheetDialog it was given, with no callback.
 */
package net.pellador.common.widget;

import android.view.View;

class ActionSheetCancelListener implements View.OnClickListener{
    final ActionSheetDialog dialog;

    ActionSheetCancelListener(ActionSheetDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
