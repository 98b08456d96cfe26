/*
 * Delivers the result of loading one date's details as a GetDateEvent. DateDetailNWer.loadDate
 * enqueues it. The base callback calls the untyped onSuccess, which casts the payload to
 * DateEntity and passes it to the typed overload. Errors post an event with a null entity and the
 * throwable.
 */
package com.pellador.ulink.dal.network;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.pellador.ulink.dal.network.api.ObjResultCallback;
import com.pellador.ulink.entity.db.DateEntity;
import com.pellador.ulink.event.GetDateEvent;

import net.pellador.common.entity.base.BaseObjResponseEntity;

import retrofit2.Call;

import org.greenrobot.eventbus.EventBus;

// 获取约会详情处理
class DateDetailNWer$2 extends ObjResultCallback {
    final DateDetailNWer this$0;

    static {
        fixHelper.fixfunc(new int[]{6215, 6216, 6217});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    DateDetailNWer$2(DateDetailNWer outer) {
        this.this$0 = outer;
    }

        public void onSuccess(Call<BaseObjResponseEntity<DateEntity>> call, String message, DateEntity response) {
            EventBus.getDefault().post(new GetDateEvent(response, false, null));
        }

        @Override
        public void onSuccess(Call call, String message, Object result) {
            // A payload of any other type throws ClassCastException here instead of reaching
            // subscribers.
            onSuccess(call, message, (DateEntity) result);
        }

        @Override
        public void onError(Call call, Throwable t) {
            EventBus.getDefault().post(new GetDateEvent(null, false, t));
        }
}
