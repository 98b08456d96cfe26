/*
 * A DBRunnable tied to its DateInviteReceiveDBer whose run returns a list of
 * DateInviteReceiveInfo. It captures nothing beyond the outer instance, and run is declared
 * native.
 */
package com.pellador.ulink.dal.database.databaser;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.pellador.ulink.dal.database.core.DBRunnable;
import com.pellador.ulink.entity.db.DateInviteReceiveInfo;

import java.util.List;

class DateInviteReceiveDBer$4 implements DBRunnable {
    final DateInviteReceiveDBer this$0;

    static {
        fixHelper.fixfunc(new int[]{3044, 3045});
        // never true at runtime
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    DateInviteReceiveDBer$4(DateInviteReceiveDBer outer) {
        this.this$0 = outer;
    }

    @Override
    public native List<DateInviteReceiveInfo> run();
}
