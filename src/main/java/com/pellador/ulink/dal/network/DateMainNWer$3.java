/*
 * Reports the result of marking interest in a date as an InterestDateEvent keyed by the activity
 * id captured by DateMainNWer.interestDate. The untyped onSuccess casts the payload to
 * IntegerEntity and forwards it to the typed overload, which passes the entity's integer result
 * on. Failures pass the throwable instead.
 */
package com.pellador.ulink.dal.network;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.pellador.ulink.dal.network.api.ObjResultCallback;
import com.pellador.ulink.entity.IntegerEntity;
import com.pellador.ulink.event.InterestDateEvent;

import net.pellador.common.entity.base.BaseObjResponseEntity;

import retrofit2.Call;

import org.greenrobot.eventbus.EventBus;

class DateMainNWer$3 extends ObjResultCallback {
    final DateMainNWer this$0;
    final long val$activity_id;

    static {
        fixHelper.fixfunc(new int[]{8566, 8567, 8568});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    DateMainNWer$3(DateMainNWer outer, long activityId) {
        this.this$0 = outer;
        this.val$activity_id = activityId;
    }

    public void onSuccess(Call<BaseObjResponseEntity<IntegerEntity>> call, String message, IntegerEntity response) {
        // response must not be null, because getResult() is called on it.
        EventBus.getDefault().post(new InterestDateEvent(val$activity_id, response.getResult(), null));
    }

    @Override
    public void onSuccess(Call call, String message, Object result) {
        onSuccess(call, message, (IntegerEntity) result);
    }

    @Override
    public void onError(Call call, Throwable t) {
        // 0 is passed in the result slot together with the throwable, so subscribers should check
        // the throwable before trusting the number.
        EventBus.getDefault().post(new InterestDateEvent(val$activity_id, 0, t));
    }
}
