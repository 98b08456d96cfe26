/*
 * Turns the reply to UserListNWer.loadBlackListData into a GetUserListEvent on the default
 * EventBus. Success and error post the same event type with the stored isLoadMore flag. Only the
 * success path fills the blacklist, and only the error path sets the Throwable.
 */
package com.pellador.ulink.dal.network;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.pellador.ulink.dal.network.api.ListResultCallback;
import com.pellador.ulink.entity.db.BlackListEntity;
import com.pellador.ulink.event.GetUserListEvent;

import java.util.ArrayList;
import java.util.List;

import net.pellador.common.entity.base.BaseListResponseEntity;

import retrofit2.Call;

import org.greenrobot.eventbus.EventBus;

/**
 * Receives BlackListEntity lists for UserListNWer.
 */
class BlackListCallback extends ListResultCallback<BlackListEntity> {

    final UserListNWer owner;

    /**
     * Copied unchanged into each GetUserListEvent this callback posts, on success and on error
     * alike.
     */
    final boolean isLoadMore;

    static {
        fixHelper.fixfunc(new int[]{8998, 8999});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    BlackListCallback(UserListNWer owner,boolean isLoadMore){
        super();
        this.owner = owner;
        this.isLoadMore = isLoadMore;
    }

    @Override
    public void onSuccess(Call<BaseListResponseEntity<BlackListEntity>> call, String msg, List<BlackListEntity> blackList) {
        GetUserListEvent event = new GetUserListEvent(false, isLoadMore, null);
        // new ArrayList copies the received list, so the event holds its own list instance.
        event.setBlackListList(new ArrayList<>(blackList));
        EventBus.getDefault().post(event);
    }

    @Override
    public void onError(Call<BaseListResponseEntity<BlackListEntity>> call, Throwable t) {
        EventBus.getDefault().post(new GetUserListEvent(false, isLoadMore, t));
    }
}
