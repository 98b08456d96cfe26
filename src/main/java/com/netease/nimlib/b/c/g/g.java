/*
 * Final subclass of the parent package's a_2 that keeps two strings from its constructor. Its
 * three overridden methods are native.
 */
package com.netease.nimlib.b.c.g;

import a.does.not.Exists2;

import android.os.Build;

import com.ali.fixHelper;

public final class g extends com.netease.nimlib.b.c.a_2 {
    private String b;
    private String a;

    @Override
    public final native com.netease.nimlib.m.d.c.b a();

    @Override
    public final native byte b();

    @Override
    public final native byte c();

    /**
     * The name goes to field a and the value to field b, even though b is declared first.
     */
    public g(String name, String value) {
        this.a = name;
        this.b = value;
    }

    static {
        // Runs once, when the class initializes.
        fixHelper.fixfunc(new int[]{1556, 1557, 1558});
        // SDK_INT is never <= 0, so this branch never runs.
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }
}
