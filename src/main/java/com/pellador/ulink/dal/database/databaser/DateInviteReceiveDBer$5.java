/*
 * A listener for a list of DateInviteReceiveInfo that stores the caller's isLoadMore flag in a
 * final field when it is built. Each of its native callbacks can therefore read the flag that was
 * passed when the task was started.
 */
package com.pellador.ulink.dal.database.databaser;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.pellador.ulink.dal.database.core.IBaseDBListener;
import com.pellador.ulink.entity.db.DateInviteReceiveInfo;

import java.util.List;

class DateInviteReceiveDBer$5 implements IBaseDBListener {
    final DateInviteReceiveDBer this$0;
    final boolean val$isLoadMore;

    static {
        fixHelper.fixfunc(new int[]{3083, 3084, 3085});
        // never true at runtime
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    DateInviteReceiveDBer$5(DateInviteReceiveDBer outer, boolean isLoadMore) {
        this.this$0 = outer;
        val$isLoadMore = isLoadMore;
    }

    public native void onSuccess(List<DateInviteReceiveInfo> result);

    @Override
    public native void onSuccess(Object bean);

    @Override
    public native void onFail(Throwable ex);
}
