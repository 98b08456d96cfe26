/*
 * Reports the end of a feedback submission as a FeedBackEvent holding a success flag and a text.
 * On success the text is the server message. On failure it is the throwable's message, which may
 * be null.
 */
package com.pellador.ulink.dal.network;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.pellador.ulink.dal.network.api.NoneResultCallback;
import com.pellador.ulink.event.FeedBackEvent;

import net.pellador.common.entity.base.BaseResponseEntity;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;

// 问题反馈
class FeedBackNWer$1 extends NoneResultCallback {
    final FeedBackNWer this$0;

    static {
        fixHelper.fixfunc(new int[]{8127, 8128});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    FeedBackNWer$1(FeedBackNWer outer) {
        this.this$0 = outer;
    }

    @Override
    public void onSuccess(Call<BaseResponseEntity> call, String message) {
        EventBus.getDefault().post(new FeedBackEvent(true, message));
    }

    @Override
    public void onError(Call<BaseResponseEntity> call, Throwable t) {
        // Only the message text is kept; the throwable itself is not passed on to subscribers.
        EventBus.getDefault().post(new FeedBackEvent(false, t.getMessage()));
    }
}
