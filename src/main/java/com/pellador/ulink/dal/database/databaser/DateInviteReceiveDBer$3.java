/*
 * A listener shaped like DateInviteReceiveDBer$1 and tied to its DateInviteReceiveDBer through
 * this$0. It has a typed onSuccess beside the Object onSuccess and the onFail that IBaseDBListener
 * declares. All three callbacks are declared native.
 */
package com.pellador.ulink.dal.database.databaser;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.pellador.ulink.dal.database.core.IBaseDBListener;
import com.pellador.ulink.entity.db.DateInviteReceiveInfo;

import java.util.List;

class DateInviteReceiveDBer$3 implements IBaseDBListener {
    final DateInviteReceiveDBer this$0;

    static {
        fixHelper.fixfunc(new int[]{2990, 2991, 2992});
        // never true at runtime
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    DateInviteReceiveDBer$3(DateInviteReceiveDBer outer) {
        this.this$0 = outer;
    }

    public native void onSuccess(List<DateInviteReceiveInfo> result);

    @Override
    public native void onSuccess(Object bean);

    @Override
    public native void onFail(Throwable ex);
}
