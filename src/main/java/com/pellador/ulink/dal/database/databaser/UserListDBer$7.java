/*
 * Callback for the blacklist cache query. On success, it posts a GetUserListEvent on the default
 * EventBus with the rows attached through setBlackListList. On failure, it posts the throwable
 * instead. Both events carry the isLoadMore flag captured at construction, so subscribers know
 * which kind of load produced them.
 */
package com.pellador.ulink.dal.database.databaser;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.pellador.ulink.dal.database.core.IBaseDBListener;
import com.pellador.ulink.entity.db.BlackListEntity;
import com.pellador.ulink.event.GetUserListEvent;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

class UserListDBer$7 implements IBaseDBListener {
    final UserListDBer this$0;
    final boolean val$isLoadMore;

    static {
        fixHelper.fixfunc(new int[]{8573, 8574, 8575});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    UserListDBer$7(UserListDBer outer, boolean isLoadMore) {
        this$0 = outer;
        val$isLoadMore = isLoadMore;
    }

    public void onSuccess(ArrayList<BlackListEntity> list) {
        GetUserListEvent event = new GetUserListEvent(true, val$isLoadMore, null);
        event.setBlackListList(list);
        EventBus.getDefault().post(event);
    }

    @Override
    public void onSuccess(Object result) {
        // Entry point from IBaseDBListener. It casts the result, which UserListDBer$8 builds as an
        // ArrayList of BlackListEntity.
        onSuccess((ArrayList<BlackListEntity>) result);
    }

    @Override
    public void onFail(Throwable throwable) {
        // On failure, no list is attached and the throwable travels in the event.
        EventBus.getDefault().post(new GetUserListEvent(true, val$isLoadMore, throwable));
    }
}
