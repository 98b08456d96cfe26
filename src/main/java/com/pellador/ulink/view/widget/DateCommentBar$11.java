/*
 * Click listener for a DateCommentBar's send button. It hands the clicked view and the comment
 * text to the bar's item listener.
 */
package com.pellador.ulink.view.widget;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;

class DateCommentBar$11 implements View.OnClickListener {
    static {
        fixHelper.fixfunc(new int[]{7436, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }
    final DateCommentBar this$0;

    DateCommentBar$11(DateCommentBar dateCommentBar) {
        this.this$0 = dateCommentBar;
    }

    @Override
    public void onClick(final View view) {
        // The text is read at click time. Send is enabled only while the field is non-empty, and a
        // listener must be set first, since it is used unchecked.
        DateCommentBar.access$700(this$0).onSendClick(view, DateCommentBar.access$300(this$0).getText().toString());
    }
}
