/*
 * Callback for the my-fans cache query. On success, it posts a GetUserListEvent on the default
 * EventBus with the fan rows set directly on the event. On failure, it posts the throwable
 * instead. Both events carry the isLoadMore flag captured when the load was started.
 */
package com.pellador.ulink.dal.database.databaser;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.pellador.ulink.dal.database.core.IBaseDBListener;
import com.pellador.ulink.entity.db.MyFansEntity;
import com.pellador.ulink.event.GetUserListEvent;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

class UserListDBer$3 implements IBaseDBListener {
    final UserListDBer this$0;
    final boolean val$isLoadMore;

    static {
        fixHelper.fixfunc(new int[]{8712, 8713, 8714});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    UserListDBer$3(UserListDBer outer, boolean isLoadMore) {
        this$0 = outer;
        val$isLoadMore = isLoadMore;
    }

    public void onSuccess(ArrayList<MyFansEntity> list) {
        GetUserListEvent event = new GetUserListEvent(true, val$isLoadMore, null);
        event.setMyFansList(list);
        EventBus.getDefault().post(event);
    }

    /**
     * Entry point from IBaseDBListener. It casts the result, which UserListDBer$4 builds as an
     * ArrayList of MyFansEntity.
     */
    @Override
    public void onSuccess(Object result) {
        onSuccess((ArrayList<MyFansEntity>) result);
    }

    @Override
    public void onFail(Throwable throwable) {
        // On failure, the event is built with the throwable and no fans list is set.
        EventBus.getDefault().post(new GetUserListEvent(true, val$isLoadMore, throwable));
    }
}
