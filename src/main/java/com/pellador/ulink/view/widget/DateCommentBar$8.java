/*
 * Click listener for a DateCommentBar's repost button. It forwards the clicked view to
 * onRepostClick of the listener set through setOnItemClickListener.
 */
package com.pellador.ulink.view.widget;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;

class DateCommentBar$8 implements View.OnClickListener {
    static {
        fixHelper.fixfunc(new int[]{4492, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }
    final DateCommentBar this$0;

    DateCommentBar$8(DateCommentBar dateCommentBar) {
        this.this$0 = dateCommentBar;
    }

    @Override
    public void onClick(final View view) {
        // The listener is used without a null check, so one must be set before this button can be
        // clicked.
        DateCommentBar.access$700(this$0).onRepostClick(view);
    }
}
