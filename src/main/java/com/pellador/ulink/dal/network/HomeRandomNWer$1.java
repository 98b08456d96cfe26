/*
 * Callback for the random-user list request that HomeRandomNWer.loadData enqueues. It turns either
 * outcome into a GetRandomUserEvent posted on the default EventBus, so screens learn the result by
 * subscribing rather than by holding this object. The refresh flag given at construction is copied
 * into each event, so a subscriber can tell a refresh from other loads.
 */
package com.pellador.ulink.dal.network;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.pellador.ulink.dal.network.api.ListResultCallback;
import com.pellador.ulink.entity.db.RandomUserEntity;
import com.pellador.ulink.event.GetRandomUserEvent;

import java.util.List;

import net.pellador.common.entity.base.BaseListResponseEntity;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;

class HomeRandomNWer$1 extends ListResultCallback<RandomUserEntity> {

    final HomeRandomNWer this$0;

    /**
     * Set once from loadData's isRefresh, so each callback instance answers exactly one request.
     */
    final boolean val$isRefresh;

    static {
        fixHelper.fixfunc(new int[]{1861, 1862});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    HomeRandomNWer$1(final HomeRandomNWer this$0, final boolean val$isRefresh) {
        super();
        this.this$0 = this$0;
        this.val$isRefresh = val$isRefresh;
    }

    @Override
    public void onError(final Call<BaseListResponseEntity<RandomUserEntity>> call,
            final Throwable t) {
        // Failure passes a null list and the throwable; success below passes the list and a null
        // throwable; both put false in the second slot.
        EventBus.getDefault().post(new GetRandomUserEvent(val$isRefresh, false, null, t));
    }

    @Override
    public void onSuccess(final Call<BaseListResponseEntity<RandomUserEntity>> call,
            final String message, final List<RandomUserEntity> result) {
        EventBus.getDefault().post(new GetRandomUserEvent(val$isRefresh, false, result, null));
    }
}
