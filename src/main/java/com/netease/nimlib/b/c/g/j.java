/*
 * Final subclass of the parent package's a_2 that keeps two strings and a flag from its
 * constructor. Its native d, e and f return String, String and boolean, the same types as fields
 * a, b and c.
 */
package com.netease.nimlib.b.c.g;

import a.does.not.Exists2;

import android.os.Build;

import com.ali.fixHelper;

public final class j extends com.netease.nimlib.b.c.a_2 {
    private String a;
    private String b;
    private boolean c;

    @Override
    public final native com.netease.nimlib.m.d.c.b a();

    @Override
    public final native byte b();

    @Override
    public final native byte c();

    /**
     * Each argument is stored directly, in order: name to a, value to b, flag to c.
     */
    public j(String name, String value, boolean flag) {
        this.a = name;
        this.b = value;
        this.c = flag;
    }

    public final native String d();

    public final native String e();

    public final native boolean f();

    static {
        // Runs once, when the class initializes.
        fixHelper.fixfunc(new int[]{1575, 1576, 1577, 1578, 1579, 1580});
        // SDK_INT is never <= 0, so this branch never runs.
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }
}
