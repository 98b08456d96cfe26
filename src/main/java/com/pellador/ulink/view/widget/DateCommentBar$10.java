/*
 * Click listener for a DateCommentBar's comment button. It switches the bar it was built with from
 * the button panel to the comment input by calling toggleComment.
 */
package com.pellador.ulink.view.widget;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;

class DateCommentBar$10 implements View.OnClickListener {
    static {
        fixHelper.fixfunc(new int[]{7364, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }
    final DateCommentBar this$0;

    DateCommentBar$10(DateCommentBar dateCommentBar) {
        this.this$0 = dateCommentBar;
    }

    @Override
    public void onClick(final View view) {
        this$0.toggleComment();
    }
}
