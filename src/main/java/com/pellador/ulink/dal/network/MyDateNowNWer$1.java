/*
 * Callback for the current-dates list that turns each outcome into a GetMyDateNowEvent on the
 * default EventBus: the list with a null throwable on success, or a null list with the throwable
 * on failure. The refresh flag from loadData is stored at construction and repeated in both
 * events, so a subscriber can tell which kind of load produced the answer.
 */
package com.pellador.ulink.dal.network;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.pellador.ulink.dal.network.api.ListResultCallback;
import com.pellador.ulink.entity.db.DateEntity;
import com.pellador.ulink.event.GetMyDateNowEvent;

import java.util.List;

import net.pellador.common.entity.base.BaseListResponseEntity;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;

class MyDateNowNWer$1 extends ListResultCallback<DateEntity> {

    final MyDateNowNWer this$0;

    final boolean val$isRefresh;

    static {
        fixHelper.fixfunc(new int[]{2979, 2980});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    MyDateNowNWer$1(final MyDateNowNWer this$0, final boolean val$isRefresh) {
        super();
        this.this$0 = this$0;
        this.val$isRefresh = val$isRefresh;
    }

    @Override
    public void onError(final Call<BaseListResponseEntity<DateEntity>> call,
            final Throwable t) {
        EventBus.getDefault().post(new GetMyDateNowEvent(null, t, val$isRefresh));
    }

    @Override
    public void onSuccess(final Call<BaseListResponseEntity<DateEntity>> call,
            final String message, final List<DateEntity> result) {
        EventBus.getDefault().post(new GetMyDateNowEvent(result, null, val$isRefresh));
    }
}
