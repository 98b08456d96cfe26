/*
 * Click handler that finishes the DateHistoryActivity it holds. initTopbar attaches it to the top
 * bar's avatar view, which acts as that screen's back button.
 */
package com.pellador.ulink.view.activity;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;

class DateHistoryActivity$1 implements View.OnClickListener {
    final DateHistoryActivity this$0;

    // 注册本类 native 方法的实现
    static {
        fixHelper.fixfunc(new int[]{5965, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }
    
    DateHistoryActivity$1(final DateHistoryActivity this$0) {
        this.this$0 = this$0;
    }
    
    @Override
    public void onClick(final View view) {
        // Closes the history screen and returns to the screen below it.
        this$0.finish();
    }
}
