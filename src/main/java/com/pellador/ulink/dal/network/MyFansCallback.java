/*
 * Converts the fans-list reply of UserListNWer.loadMyFansData into a GetUserListEvent posted on
 * the default EventBus. Success fills the fans list with a copy of the received entries. Error
 * leaves that list unset and passes the Throwable. The isLoadMore flag stored at construction goes
 * into either event.
 */
package com.pellador.ulink.dal.network;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.pellador.ulink.dal.network.api.ListResultCallback;
import com.pellador.ulink.entity.db.MyFansEntity;
import com.pellador.ulink.event.GetUserListEvent;

import java.util.ArrayList;
import java.util.List;

import net.pellador.common.entity.base.BaseListResponseEntity;

import retrofit2.Call;

import org.greenrobot.eventbus.EventBus;

class MyFansCallback extends ListResultCallback<MyFansEntity> {

    final UserListNWer owner;

    final boolean isLoadMore;

    static {
        fixHelper.fixfunc(new int[]{9012, 9013});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    MyFansCallback(UserListNWer owner,boolean isLoadMore){
        super();
        this.owner = owner;
        this.isLoadMore = isLoadMore;
    }

    @Override
    public void onSuccess(Call<BaseListResponseEntity<MyFansEntity>> call, String msg, List<MyFansEntity> fans) {
        GetUserListEvent event = new GetUserListEvent(false, isLoadMore, null);
        // Only setMyFansList is called; the other list setters, which the sibling callbacks use,
        // are left untouched here.
        event.setMyFansList(new ArrayList<>(fans));
        EventBus.getDefault().post(event);
    }

    @Override
    public void onError(Call<BaseListResponseEntity<MyFansEntity>> call, Throwable t) {
        // The first constructor argument is false on both paths, matching the success event.
        EventBus.getDefault().post(new GetUserListEvent(false, isLoadMore, t));
    }
}
