/*
 * A listener tied to its HomeRandomDBer whose typed onSuccess takes java.util.Objects, the same
 * type that HomeRandomDBer$4's run returns. That method and the other two IBaseDBListener
 * callbacks are declared native.
 */
package com.pellador.ulink.dal.database.databaser;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.pellador.ulink.dal.database.core.IBaseDBListener;

import java.util.Objects;

class HomeRandomDBer$3 implements IBaseDBListener {
    final HomeRandomDBer this$0;

    static {
        fixHelper.fixfunc(new int[]{1888, 1889, 1890});
        // never true at runtime
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    HomeRandomDBer$3(HomeRandomDBer outer) {
        this.this$0 = outer;
    }

    public native void onSuccess(Objects bean);

    @Override
    public native void onSuccess(Object bean);

    @Override
    public native void onFail(Throwable ex);
}
