/*
 * Final subclass of the parent package's a_2 with two String fields and a string list. All of its
 * methods are native: overloads a(List), a(String) and b(String), and d returning a String.
 */
package com.netease.nimlib.b.c.g;

import a.does.not.Exists2;

import android.os.Build;

import com.ali.fixHelper;

import java.util.List;

public final class f extends com.netease.nimlib.b.c.a_2 {
    private String a;
    private List<String> b;
    private String c;

    @Override
    public final native com.netease.nimlib.m.d.c.b a();

    public final native void a(List<String> values);

    public final native void a(String value);

    public final native void b(String value);

    @Override
    public final native byte b();

    @Override
    public final native byte c();

    /**
     * Leaves a, b and c null; nothing in Java fills them.
     */
    public f() {
    }

    public final native String d();

    static {
        // Runs once, when the class initializes.
        fixHelper.fixfunc(new int[]{1393, 1394, 1395, 1396, 1397, 1398, 1399});
        // SDK_INT is never <= 0, so this branch never runs.
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }
}
