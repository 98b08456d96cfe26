/*
 * Final subclass of i that declares one native override, a, taking an a_2, so its body is not
 * written in Java.
 */
package com.netease.nimlib.b.b.f;

import a.does.not.Exists2;

import android.os.Build;

import com.ali.fixHelper;

public final class f extends com.netease.nimlib.b.b.i {
    @Override
    public final native void a(com.netease.nimlib.b.d.a_2 data);

    static {
        // Runs once, when the class initializes, before any method here is used.
        fixHelper.fixfunc(new int[]{1610, 1});
        // SDK_INT is never <= 0, so this branch never runs.
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }
}
