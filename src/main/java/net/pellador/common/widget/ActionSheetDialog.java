/*
 * Builds a dialog pinned to the bottom of the screen whose content is a white vertical column: one
 * centred text row per item, then a "取消" row. Each item row gets an ActionSheetItemListener made
 * from the dialog, the caller's listener and that item's index. The cancel row gets an
 * ActionSheetCancelListener made from the dialog.
 */
package net.pellador.common.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 底部弹出的选项表：每项一行，最后一行取消
 */
public class ActionSheetDialog extends Dialog {

    public interface OnSheetItemClickListener {
        void onClick(int which);
    }

    public ActionSheetDialog(Context context, String[] items, OnSheetItemClickListener listener) {
        super(context);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(Color.WHITE);
        for (int i = 0; i < items.length; i++) {
            content.addView(createItem(context, items[i], new ActionSheetItemListener(this, listener, i)));
        }
        content.addView(createItem(context, "取消", new ActionSheetCancelListener(this)));
        // requestWindowFeature must run before setContentView. After that, the window is set to
        // full width and laid against the bottom edge.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(content);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private static TextView createItem(Context context, String text, android.view.View.OnClickListener l) {
        TextView tv = new TextView(context);
        // This is 14 dp turned into pixels: at density 2.0 it is 28 px on every side.
        int padding = (int) (14 * context.getResources().getDisplayMetrics().density);
        tv.setPadding(padding, padding, padding, padding);
        tv.setGravity(Gravity.CENTER);
        tv.setTextColor(Color.BLACK);
        tv.setText(text);
        tv.setOnClickListener(l);
        return tv;
    }
}
