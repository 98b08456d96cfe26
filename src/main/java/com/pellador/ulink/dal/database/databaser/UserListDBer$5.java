/*
 * Callback for the favourite-people cache query. On success, it posts a GetUserListEvent on the
 * default EventBus with the rows attached through setFavoritePeopleList. On failure, it posts the
 * throwable instead. Both events carry the isLoadMore flag captured when the load started, so
 * subscribers receive it unchanged.
 */
package com.pellador.ulink.dal.database.databaser;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.pellador.ulink.dal.database.core.IBaseDBListener;
import com.pellador.ulink.entity.db.FavoritePeopleEntity;
import com.pellador.ulink.event.GetUserListEvent;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

class UserListDBer$5 implements IBaseDBListener {
    final UserListDBer this$0;
    final boolean val$isLoadMore;

    static {
        fixHelper.fixfunc(new int[]{8619, 8620, 8621});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    UserListDBer$5(UserListDBer outer, boolean isLoadMore) {
        this$0 = outer;
        val$isLoadMore = isLoadMore;
    }

    public void onSuccess(ArrayList<FavoritePeopleEntity> list) {
        GetUserListEvent event = new GetUserListEvent(true, val$isLoadMore, null);
        event.setFavoritePeopleList(list);
        EventBus.getDefault().post(event);
    }

    @Override
    public void onSuccess(Object result) {
        // Entry point from IBaseDBListener. It casts the result, which UserListDBer$6 builds as an
        // ArrayList of FavoritePeopleEntity.
        onSuccess((ArrayList<FavoritePeopleEntity>) result);
    }

    @Override
    public void onFail(Throwable throwable) {
        // The failure event carries only the throwable and the load-more flag, with no list.
        EventBus.getDefault().post(new GetUserListEvent(true, val$isLoadMore, throwable));
    }
}
