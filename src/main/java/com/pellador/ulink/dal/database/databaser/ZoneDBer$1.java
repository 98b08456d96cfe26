/*
 * Callback for the zone-user lookup. It posts a GetZoneUserEvent on the default EventBus with
 * either the loaded user or the failure's throwable.
 */
package com.pellador.ulink.dal.database.databaser;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.pellador.ulink.dal.database.core.IBaseDBListener;
import com.pellador.ulink.entity.db.ZoneUserEntity;
import com.pellador.ulink.event.GetZoneUserEvent;

import org.greenrobot.eventbus.EventBus;

class ZoneDBer$1 implements IBaseDBListener {
    final ZoneDBer this$0;

    static {
        fixHelper.fixfunc(new int[]{7582, 7583, 7584});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    ZoneDBer$1(ZoneDBer outer) {
        this$0 = outer;
    }

    @Override
    public void onSuccess(Object result) {
        // Entry point from IBaseDBListener. A null result from the lookup stays null after the
        // cast and is posted as an event with no user and no error.
        onSuccess((ZoneUserEntity) result);
    }

    public void onSuccess(ZoneUserEntity user) {
        EventBus.getDefault().post(new GetZoneUserEvent(user, true, null));
    }

    @Override
    public void onFail(Throwable throwable) {
        // A failure always posts a null user together with the throwable.
        EventBus.getDefault().post(new GetZoneUserEvent(null, true, throwable));
    }
}
