/*
 * Turns the answer to the main date-list request into a GetDateMainListEvent on EventBus.
 * DateMainNWer.loadData creates it with a refresh flag, and both outcomes report that flag
 * unchanged. Success carries the list and a null throwable, and failure carries a null list and
 * the throwable; the second event argument is false in both cases.
 */
package com.pellador.ulink.dal.network;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.pellador.ulink.dal.network.api.ListResultCallback;
import com.pellador.ulink.entity.db.DateEntity;
import com.pellador.ulink.event.GetDateMainListEvent;

import java.util.List;

import net.pellador.common.entity.base.BaseListResponseEntity;

import retrofit2.Call;

import org.greenrobot.eventbus.EventBus;

class DateMainNWer$1 extends ListResultCallback<DateEntity> {
    final DateMainNWer this$0;
    /**
     * Captured from the request's activity_id at enqueue time, so each answer keeps the refresh
     * state of its own request.
     */
    final boolean val$isRefresh;

    static {
        fixHelper.fixfunc(new int[]{8622, 8623});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    DateMainNWer$1(DateMainNWer outer, boolean isRefresh) {
        this.this$0 = outer;
        this.val$isRefresh = isRefresh;
    }

    @Override
    public void onError(Call<BaseListResponseEntity<DateEntity>> call, Throwable t) {
        EventBus.getDefault().post(new GetDateMainListEvent(null, false, val$isRefresh, t));
    }

    @Override
    public void onSuccess(Call<BaseListResponseEntity<DateEntity>> call, String message, List<DateEntity> response) {
        EventBus.getDefault().post(new GetDateMainListEvent(response, false, val$isRefresh, null));
    }
}
