/*
 * Describes one remote-input entry (key, title, choices, an editable flag and extras) behind the
 * Input accessors. Loading the class picks an implementation by API level and creates the shared
 * factory.
 */
package com.netease.nimlib.notification.compat;

import a.does.not.Exists2;

import android.os.Build;
import android.os.Bundle;

import com.ali.fixHelper;

public final class ActionInfo extends RemoteInputBase.Input {

    private String key;
    private CharSequence title;
    private CharSequence[] choices;
    private boolean editable;
    private Bundle extras;

    /**
     * Set once, when the class initialises, in initStatics.
     */
    private static ActionImpl impl = null;

    public static RemoteInputBase.Input.Factory factory = null;

    static {
        fixHelper.fixfunc(new int[]{829, 830, 831, 832, 833});
        initStatics();
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    /**
     * Picks the implementation by API level and creates the factory.
     */
    static void initStatics() {
        // Checked from highest level down. For example, SDK_INT 18 fails the first test and passes
        // the second, giving ApiLevel16Impl, while anything below 16 gets LegacyImpl.
        if (Build.VERSION.SDK_INT >= 20) {
            impl = new ApiLevel20Impl();
        } else if (Build.VERSION.SDK_INT >= 16) {
            impl = new ApiLevel16Impl();
        } else {
            impl = new LegacyImpl();
        }

        factory = new ActionInfo$1();
    }

    @Override
    public final native String a();

    @Override
    public final native CharSequence b();

    @Override
    public final native CharSequence[] c();

    @Override
    public final native boolean d();

    @Override
    public final native Bundle e();

    static final class ApiLevel20Impl implements ActionImpl {}

    static final class ApiLevel16Impl implements ActionImpl {}

    static final class LegacyImpl implements ActionImpl {}

    interface ActionImpl {}
}
