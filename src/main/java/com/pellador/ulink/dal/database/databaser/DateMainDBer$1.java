package com.pellador.ulink.dal.database.databaser;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.pellador.ulink.dal.database.core.IBaseDBListener;
import com.pellador.ulink.entity.db.DateEntity;

import java.util.List;

class DateMainDBer$1 implements IBaseDBListener {
    final DateMainDBer this$0;
    /**
     * Captured when the listener is built, so one listener reports every result under the same
     * isRefresh.
     */
    final boolean val$isRefresh;

    static {
        fixHelper.fixfunc(new int[]{8560, 8561, 8562});
        // never true at runtime
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    DateMainDBer$1(DateMainDBer outer, boolean isRefresh) {
        this.this$0 = outer;
        val$isRefresh = isRefresh;
    }

    /**
     * A list whose static type is Object is routed to onSuccess(Object), not here.
     */
    public native void onSuccess(List<DateEntity> result);

    @Override
    public native void onSuccess(Object result);

    @Override
    public native void onFail(Throwable ex);
}
