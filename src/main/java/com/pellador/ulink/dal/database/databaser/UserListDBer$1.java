/*
 * Callback for the who-saw-me cache query that turns its outcome into a GetUserListEvent on the
 * default EventBus. On success, the rows are wrapped in a WhoSeeMeNWData that is attached to the
 * event. On failure, the throwable is sent instead. Every event carries the isLoadMore flag
 * captured when the load started.
 */
package com.pellador.ulink.dal.database.databaser;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.pellador.ulink.dal.database.core.IBaseDBListener;
import com.pellador.ulink.entity.WhoSeeMeNWData;
import com.pellador.ulink.entity.db.WhoSeeMeEntity;
import com.pellador.ulink.event.GetUserListEvent;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

class UserListDBer$1 implements IBaseDBListener {
    final UserListDBer this$0;
    final boolean val$isLoadMore;

    static {
        fixHelper.fixfunc(new int[]{8761, 8762, 8763});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    UserListDBer$1(UserListDBer outer, boolean isLoadMore) {
        this$0 = outer;
        val$isLoadMore = isLoadMore;
    }

    /**
     * Posts the captured flag with a null error, then attaches the wrapped list before posting.
     */
    public void onSuccess(ArrayList<WhoSeeMeEntity> list) {
        WhoSeeMeNWData data = new WhoSeeMeNWData();
        data.setList(list);
        GetUserListEvent event = new GetUserListEvent(true, val$isLoadMore, null);
        event.setWhoSeeMeNWData(data);
        EventBus.getDefault().post(event);
    }

    /**
     * Entry point from IBaseDBListener. It casts the result, which UserListDBer$2 builds as an
     * ArrayList of WhoSeeMeEntity.
     */
    @Override
    public void onSuccess(Object result) {
        onSuccess((ArrayList<WhoSeeMeEntity>) result);
    }

    @Override
    public void onFail(Throwable throwable) {
        // Failure events carry no list data, only the throwable and the load-more flag.
        EventBus.getDefault().post(new GetUserListEvent(true, val$isLoadMore, throwable));
    }
}
