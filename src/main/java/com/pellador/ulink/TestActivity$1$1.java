/*
 * Runnable tied to a TestActivity$1 through this$1. Its run body is native, and the static block
 * calls fixHelper.fixfunc with an int array when the class loads.
 */
package com.pellador.ulink;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

class TestActivity$1$1 implements Runnable {

    final TestActivity$1 this$1;

    static {
        fixHelper.fixfunc(new int[]{8080, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    TestActivity$1$1(TestActivity$1 listener) {
        super();
        this.this$1 = listener;
    }

    @Override
    public native void run();
}
