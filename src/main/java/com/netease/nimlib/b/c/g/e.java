/*
 * Final subclass of the parent package's a_2 holding one String field. Every method is native,
 * including the a(String) overload. With no declared constructor, field a starts as null.
 */
package com.netease.nimlib.b.c.g;

import a.does.not.Exists2;

import android.os.Build;

import com.ali.fixHelper;

public final class e extends com.netease.nimlib.b.c.a_2 {
    private String a;

    @Override
    public final native com.netease.nimlib.m.d.c.b a();

    public final native void a(String value);

    @Override
    public final native byte b();

    @Override
    public final native byte c();

    static {
        // Runs once, when the class initializes.
        fixHelper.fixfunc(new int[]{1467, 1468, 1469, 1470});
        // SDK_INT is never <= 0, so this branch never runs.
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }
}
