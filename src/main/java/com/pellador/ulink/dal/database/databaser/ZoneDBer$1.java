package com.pellador.ulink.dal.database.databaser;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.pellador.ulink.dal.database.core.IBaseDBListener;
import com.pellador.ulink.entity.db.ZoneUserEntity;

/**
 * Listener for zone user results. onSuccess(Object) is the interface form and
 * onSuccess(ZoneUserEntity) is the typed one.
 */
class ZoneDBer$1 implements IBaseDBListener {
    final ZoneDBer this$0;

    static {
        fixHelper.fixfunc(new int[]{7582, 7583, 7584});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    ZoneDBer$1(ZoneDBer zonedber) {
        this$0 = zonedber;
    }

    @Override
    public native void onSuccess(Object obj);

    public native void onSuccess(ZoneUserEntity zoneuserentity);

    @Override
    public native void onFail(Throwable throwable);
}
