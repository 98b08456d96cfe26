/*
 * Confirm-dialog listener that holds a DateDetailActivity and one DateEntity, both set once in the
 * constructor, and declares its cancel and confirm handlers as native methods. The static block
 * passes fixHelper.fixfunc a fixed int array when the class loads, before any instance can be
 * built.
 */
package com.pellador.ulink.view.activity;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.pellador.ulink.entity.db.DateEntity;

import net.pellador.common.util.UIHelper;

class DateDetailActivity$1$1 implements UIHelper.ConfirmListener {
    final DateDetailActivity this$1;
    final DateEntity val$dateEntity;

    // 注册本类 native 方法的实现
    static {
        fixHelper.fixfunc(new int[]{8897, 8898});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }
    
    DateDetailActivity$1$1(final DateDetailActivity this$1, final DateEntity dateEntity) {
        this.this$1 = this$1;
        this.val$dateEntity = dateEntity;
    }
    
    @Override
    public native void onCancel();
    
    @Override
    public native void onConfirm();
}
