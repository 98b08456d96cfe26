/*
 * Reports the end of a score submission as an OnScoreEvent that holds only a throwable. Success is
 * signalled by a null throwable, and any server message is dropped.
 */
package com.pellador.ulink.dal.network;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.pellador.ulink.dal.network.api.NoneResultCallback;
import com.pellador.ulink.event.OnScoreEvent;

import net.pellador.common.entity.base.BaseResponseEntity;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;

// 约会评分
class DateScoreNWer$2 extends NoneResultCallback {
    final DateScoreNWer this$0;

    static {
        fixHelper.fixfunc(new int[]{9171, 9172});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    DateScoreNWer$2(DateScoreNWer outer) {
        this.this$0 = outer;
    }

    @Override
    public void onSuccess(Call<BaseResponseEntity> call, String message) {
        // A null throwable is the only success signal subscribers receive.
        EventBus.getDefault().post(new OnScoreEvent(null));
    }

    @Override
    public void onError(Call<BaseResponseEntity> call, Throwable t) {
        EventBus.getDefault().post(new OnScoreEvent(t));
    }
}
