/*
 * Callback for the user's past-dates list. Each outcome becomes a GetMyDatePassEvent on the
 * default EventBus: the received list and a null error when the request succeeds, or a null list
 * and the throwable when it fails. The isRefresh value captured from MyDatePassNWer.loadData is
 * carried unchanged into both events.
 */
package com.pellador.ulink.dal.network;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.pellador.ulink.dal.network.api.ListResultCallback;
import com.pellador.ulink.entity.MyDatePassEntity;
import com.pellador.ulink.event.GetMyDatePassEvent;

import java.util.List;

import net.pellador.common.entity.base.BaseListResponseEntity;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;

class MyDatePassNWer$1 extends ListResultCallback<MyDatePassEntity> {

    final MyDatePassNWer this$0;

    final boolean val$isRefresh;

    static {
        fixHelper.fixfunc(new int[]{3644, 3645});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    MyDatePassNWer$1(final MyDatePassNWer this$0, final boolean val$isRefresh) {
        super();
        this.this$0 = this$0;
        this.val$isRefresh = val$isRefresh;
    }

    @Override
    public void onError(final Call<BaseListResponseEntity<MyDatePassEntity>> call,
            final Throwable t) {
        EventBus.getDefault().post(new GetMyDatePassEvent(null, t, val$isRefresh));
    }

    @Override
    public void onSuccess(final Call<BaseListResponseEntity<MyDatePassEntity>> call,
            final String message, final List<MyDatePassEntity> result) {
        EventBus.getDefault().post(new GetMyDatePassEvent(result, null, val$isRefresh));
    }
}
