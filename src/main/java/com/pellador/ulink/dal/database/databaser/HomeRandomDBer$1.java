/*
 * Posts the outcome of HomeRandomDBer.loadData's cache query as a GetRandomUserEvent on the
 * default EventBus. Both events pass false and then true as the two leading flags, so those never
 * depend on the outcome. Success adds the user list with a null error; failure adds a null list
 * with the error.
 */
package com.pellador.ulink.dal.database.databaser;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.pellador.ulink.dal.database.core.IBaseDBListener;
import com.pellador.ulink.entity.db.RandomUserEntity;
import com.pellador.ulink.event.GetRandomUserEvent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

class HomeRandomDBer$1 implements IBaseDBListener {
    final HomeRandomDBer this$0;

    static {
        fixHelper.fixfunc(new int[]{1920, 1921, 1922});
        // never true at runtime
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    HomeRandomDBer$1(HomeRandomDBer outer) {
        this.this$0 = outer;
    }

    public void onSuccess(List<RandomUserEntity> users) {
        EventBus.getDefault().post(new GetRandomUserEvent(false, true, users, null));
    }

    @Override
    public void onSuccess(Object result) {
        onSuccess((List<RandomUserEntity>) result);
    }

    @Override
    public void onFail(Throwable ex) {
        EventBus.getDefault().post(new GetRandomUserEvent(false, true, null, ex));
    }
}
