/*
 * Reports the end of a delete-date request as a DeleteDateEvent. Both outcomes carry the date id
 * captured by DateDetailNWer.deleteDate, so a subscriber can tell which date the answer is for. On
 * success the event holds the server message and a null throwable; on failure it holds a null
 * message and the throwable.
 */
package com.pellador.ulink.dal.network;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.pellador.ulink.dal.network.api.NoneResultCallback;
import com.pellador.ulink.event.DeleteDateEvent;

import net.pellador.common.entity.base.BaseResponseEntity;

import retrofit2.Call;

import org.greenrobot.eventbus.EventBus;

class DateDetailNWer$4 extends NoneResultCallback {
    final DateDetailNWer this$0;
    final long val$dateID;

    static {
        fixHelper.fixfunc(new int[]{5511, 5512});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    DateDetailNWer$4(DateDetailNWer outer, long dateID) {
        this.this$0 = outer;
        this.val$dateID = dateID;
    }

    @Override
    public void onSuccess(Call<BaseResponseEntity> call, String message) {
        EventBus.getDefault().post(new DeleteDateEvent(val$dateID, message, null));
    }

    @Override
    public void onError(Call<BaseResponseEntity> call, Throwable t) {
        EventBus.getDefault().post(new DeleteDateEvent(val$dateID, null, t));
    }
}
