/*
 * Final subclass of the parent package's a_2 whose methods are all native. It is created empty;
 * the overloaded a methods take a string list, a c object and a string, one per field type, and d
 * returns a string list.
 */
package com.netease.nimlib.b.c.g;

import a.does.not.Exists2;

import android.os.Build;

import com.ali.fixHelper;

import java.util.List;

public final class b extends com.netease.nimlib.b.c.a_2 {
    private List<String> b;
    private com.netease.nimlib.m.d.b.c a;
    private String c;

    @Override
    public final native com.netease.nimlib.m.d.c.b a();

    @Override
    public final native byte b();

    @Override
    public final native byte c();

    /**
     * The no-argument constructor leaves all three fields at their default of null.
     */
    public b() {
    }

    public final native void a(List<String> values);

    public final native void a(com.netease.nimlib.m.d.b.c data);

    public final native void a(String value);

    public final native List<String> d();

    static {
        // Runs once, when the class initializes.
        fixHelper.fixfunc(new int[]{1192, 1193, 1194, 1195, 1196, 1197, 1198});
        // SDK_INT is never <= 0, so this branch never runs.
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }
}
