/*
 * Final subclass of the parent package's a_2 that keeps a name, a string list and a flag given to
 * its constructor. All three overridden methods are native.
 */
package com.netease.nimlib.b.c.g;

import a.does.not.Exists2;

import android.os.Build;

import com.ali.fixHelper;

import java.util.List;

public final class a_2 extends com.netease.nimlib.b.c.a_2 {
    private List<String> b;
    private String a;
    private boolean c;

    @Override
    public final native com.netease.nimlib.m.d.c.b a();

    @Override
    public final native byte b();

    @Override
    public final native byte c();

    /**
     * The list reference is stored as given, so later changes the caller makes to items show
     * through field b.
     */
    public a_2(String name, List<String> items, boolean enableManage) {
        this.a = name;
        this.b = items;
        this.c = enableManage;
    }

    static {
        // Runs once, when the class initializes.
        fixHelper.fixfunc(new int[]{1225, 1226, 1227});
        // SDK_INT is never <= 0, so this branch never runs.
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }
}
