/*
 * Final subclass of the parent package's a_2 with a long and a String field. All methods are
 * native, and there are a overloads for each field type. The implicit constructor leaves b at 0
 * and a at null.
 */
package com.netease.nimlib.b.c.g;

import a.does.not.Exists2;

import android.os.Build;

import com.ali.fixHelper;

public final class d extends com.netease.nimlib.b.c.a_2 {
    private long b;
    private String a;

    @Override
    public final native com.netease.nimlib.m.d.c.b a();

    public final native void a(long value);

    public final native void a(String value);

    @Override
    public final native byte b();

    @Override
    public final native byte c();

    static {
        // Runs once, when the class initializes.
        fixHelper.fixfunc(new int[]{1265, 1266, 1267, 1268, 1269});
        // SDK_INT is never <= 0, so this branch never runs.
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }
}
