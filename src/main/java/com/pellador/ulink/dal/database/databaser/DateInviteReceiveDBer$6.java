/*
 * A DBRunnable for DateInviteReceiveInfo lists that captures a beginIndex at construction, as
 * DateInviteReceiveDBer$2 does. This lets its run method, which is declared native, read the value
 * when the task executes later.
 */
package com.pellador.ulink.dal.database.databaser;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.pellador.ulink.dal.database.core.DBRunnable;
import com.pellador.ulink.entity.db.DateInviteReceiveInfo;

import java.util.List;

class DateInviteReceiveDBer$6 implements DBRunnable {
    final DateInviteReceiveDBer this$0;
    final int val$beginIndex;

    static {
        fixHelper.fixfunc(new int[]{3114, 3115});
        // never true at runtime
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    DateInviteReceiveDBer$6(DateInviteReceiveDBer outer, int beginIndex) {
        this.this$0 = outer;
        val$beginIndex = beginIndex;
    }

    @Override
    public native List<DateInviteReceiveInfo> run();
}
