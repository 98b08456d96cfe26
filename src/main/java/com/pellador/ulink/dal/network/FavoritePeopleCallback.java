/*
 * Delivers the result of UserListNWer.loadFavoritePeopleData as a GetUserListEvent on the default
 * EventBus. A success posts an event with the favorite-people list set and a null Throwable. A
 * failure posts an event that carries only the Throwable. Both carry the isLoadMore flag given at
 * construction.
 */
package com.pellador.ulink.dal.network;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.pellador.ulink.dal.network.api.ListResultCallback;
import com.pellador.ulink.entity.db.FavoritePeopleEntity;
import com.pellador.ulink.event.GetUserListEvent;

import java.util.ArrayList;
import java.util.List;

import net.pellador.common.entity.base.BaseListResponseEntity;

import retrofit2.Call;

import org.greenrobot.eventbus.EventBus;

class FavoritePeopleCallback extends ListResultCallback<FavoritePeopleEntity> {

    final UserListNWer owner;

    /**
     * Forwarded as-is to every event posted, so a subscriber sees the same flag the load was
     * started with.
     */
    final boolean isLoadMore;

    static {
        fixHelper.fixfunc(new int[]{9030, 9031});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    FavoritePeopleCallback(UserListNWer owner,boolean isLoadMore){
        super();
        this.owner = owner;
        this.isLoadMore = isLoadMore;
    }

    @Override
    public void onSuccess(Call<BaseListResponseEntity<FavoritePeopleEntity>> call, String msg, List<FavoritePeopleEntity> favorites) {
        GetUserListEvent event = new GetUserListEvent(false, isLoadMore, null);
        // The received list is copied into a new ArrayList before it is attached to the event.
        event.setFavoritePeopleList(new ArrayList<>(favorites));
        EventBus.getDefault().post(event);
    }

    @Override
    public void onError(Call<BaseListResponseEntity<FavoritePeopleEntity>> call, Throwable t) {
        EventBus.getDefault().post(new GetUserListEvent(false, isLoadMore, t));
    }
}
