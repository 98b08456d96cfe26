/*
 * Posts the outcome of SystemMessageDBer.listBeforeSystemMessage's query as a
 * GetSystemMessageEvent on the default EventBus. Both events pass true as the middle argument.
 * Success carries the list, already in old-to-new order from SystemMessageDBer$2, with a null
 * error; failure carries a null list with the error.
 */
package com.pellador.ulink.dal.database.databaser;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.pellador.ulink.dal.database.core.IBaseDBListener;
import com.pellador.ulink.entity.db.SystemMessageEntity;
import com.pellador.ulink.event.GetSystemMessageEvent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

class SystemMessageDBer$1 implements IBaseDBListener {
    final SystemMessageDBer this$0;

    static {
        fixHelper.fixfunc(new int[]{4635, 4636, 4637});
        // never true at runtime
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    SystemMessageDBer$1(SystemMessageDBer outer) {
        this.this$0 = outer;
    }

    public void onSuccess(List<SystemMessageEntity> messages) {
        EventBus.getDefault().post(new GetSystemMessageEvent(messages, true, null));
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onSuccess(Object result) {
        onSuccess((List<SystemMessageEntity>) result);
    }

    @Override
    public void onFail(Throwable ex) {
        EventBus.getDefault().post(new GetSystemMessageEvent(null, true, ex));
    }
}
