/*
 * Text watcher on a DateCommentBar's comment field that keeps the send button enabled only while
 * the field holds text, checking after each edit is applied.
 */
package com.pellador.ulink.view.widget;

import a.does.not.Exists0;

import android.os.Build;
import android.text.Editable;
import android.text.TextWatcher;

import com.ali.fixHelper;

class DateCommentBar$5 implements TextWatcher {
    static {
        fixHelper.fixfunc(new int[]{4555, 4556, 4557});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }
    final DateCommentBar this$0;

    DateCommentBar$5(DateCommentBar dateCommentBar) {
        this.this$0 = dateCommentBar;
    }

    /**
     * Left empty, since only the text after the change matters.
     */
    @Override
    public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {
    }

    @Override
    public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
    }

    /**
     * For example, typing "a" gives length 1 and enables send, and deleting it gives 0 and
     * disables send again.
     */
    @Override
    public void afterTextChanged(final Editable s) {
        // there is something to send once a character is typed
        DateCommentBar.access$600(this$0).setEnabled(s.length() > 0);
    }
}
