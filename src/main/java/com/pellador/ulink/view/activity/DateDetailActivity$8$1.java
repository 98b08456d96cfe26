/*
 * Confirm-dialog listener that holds only its DateDetailActivity and declares native cancel and
 * confirm handlers. The fixHelper.fixfunc call runs at class load, so it comes before any dialog
 * can call either handler.
 */
package com.pellador.ulink.view.activity;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import net.pellador.common.util.UIHelper;

class DateDetailActivity$8$1 implements UIHelper.ConfirmListener {
    final DateDetailActivity this$1;

    // 注册本类 native 方法的实现
    static {
        fixHelper.fixfunc(new int[]{3942, 3943});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }
    
    DateDetailActivity$8$1(final DateDetailActivity this$1) {
        this.this$1 = this$1;
    }
    
    @Override
    public native void onCancel();
    
    @Override
    public native void onConfirm();
}
