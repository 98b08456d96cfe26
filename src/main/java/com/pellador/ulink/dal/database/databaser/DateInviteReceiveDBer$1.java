/*
 * Receives the result of the cache query started by DateInviteReceiveDBer.loadReceiveDataFromCache
 * and posts it as a GetDateInviteReceiveHistoryEvent on the default EventBus. On success the event
 * holds the list and a null error. On failure it holds a null list and the error.
 */
package com.pellador.ulink.dal.database.databaser;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.pellador.ulink.dal.database.core.IBaseDBListener;
import com.pellador.ulink.entity.db.DateInviteReceiveInfo;
import com.pellador.ulink.event.GetDateInviteReceiveHistoryEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

class DateInviteReceiveDBer$1 implements IBaseDBListener {
    final DateInviteReceiveDBer this$0;

    static {
        fixHelper.fixfunc(new int[]{2945, 2946, 2947});
        // never true at runtime
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    DateInviteReceiveDBer$1(DateInviteReceiveDBer outer) {
        this.this$0 = outer;
    }

    public void onSuccess(List<DateInviteReceiveInfo> result) {
        // The rows are copied into a new ArrayList before posting, so the event does not share the
        // list object the query returned. A null result would throw NullPointerException here.
        EventBus.getDefault().post(new GetDateInviteReceiveHistoryEvent(new ArrayList<>(result), null));
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onSuccess(Object bean) {
        onSuccess((List<DateInviteReceiveInfo>) bean);
    }

    @Override
    public void onFail(Throwable ex) {
        EventBus.getDefault().post(new GetDateInviteReceiveHistoryEvent(null, ex));
    }
}
