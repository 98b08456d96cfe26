/*
 * Final subclass of the parent package's a_2 with a string list and a String field. Its methods
 * are all native: setter-shaped a overloads for each field type, e returning a list and d
 * returning a String.
 */
package com.netease.nimlib.b.c.g;

import a.does.not.Exists2;

import android.os.Build;

import com.ali.fixHelper;

import java.util.List;

public final class h extends com.netease.nimlib.b.c.a_2 {
    private List<String> b;
    private String a;

    @Override
    public final native com.netease.nimlib.m.d.c.b a();

    public final native void a(List<String> values);

    public final native void a(String value);

    @Override
    public final native byte b();

    @Override
    public final native byte c();

    /**
     * Both fields start null after this constructor.
     */
    public h() {
    }

    public final native List<String> e();

    public final native String d();

    static {
        // Runs once, when the class initializes.
        fixHelper.fixfunc(new int[]{1491, 1492, 1493, 1494, 1495, 1496, 1497});
        // SDK_INT is never <= 0, so this branch never runs.
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }
}
