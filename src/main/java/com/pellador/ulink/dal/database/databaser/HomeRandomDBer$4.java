/*
 * A DBRunnable tied to its HomeRandomDBer that captures a user id string when built, for use by
 * its native run. The declared result type of run is java.util.Objects.
 */
package com.pellador.ulink.dal.database.databaser;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.pellador.ulink.dal.database.core.DBRunnable;

import java.util.Objects;

class HomeRandomDBer$4 implements DBRunnable {
    final HomeRandomDBer this$0;
    final String val$userId;

    static {
        fixHelper.fixfunc(new int[]{1878, 1879});
        // never true at runtime
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    HomeRandomDBer$4(HomeRandomDBer outer, String userId) {
        this.this$0 = outer;
        val$userId = userId;
    }

    @Override
    public native Objects run();
}
