/*
 * Turns the outcome of DateMainDBer.loadData's query into a GetDateMainListEvent on the default
 * EventBus. Both events carry the isRefresh flag that loadData worked out, together with a
 * constant true. Success passes the list and a null error; failure passes a null list and the
 * error.
 */
package com.pellador.ulink.dal.database.databaser;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.pellador.ulink.dal.database.core.IBaseDBListener;
import com.pellador.ulink.entity.db.DateEntity;
import com.pellador.ulink.event.GetDateMainListEvent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

class DateMainDBer$1 implements IBaseDBListener {
    final DateMainDBer this$0;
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

    public void onSuccess(List<DateEntity> result) {
        EventBus.getDefault().post(new GetDateMainListEvent(result, true, val$isRefresh, null));
    }

    @Override
    public void onSuccess(Object result) {
        onSuccess((List<DateEntity>) result);
    }

    @Override
    public void onFail(Throwable ex) {
        EventBus.getDefault().post(new GetDateMainListEvent(null, true, val$isRefresh, ex));
    }
}
