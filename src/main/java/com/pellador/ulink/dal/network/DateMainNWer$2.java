/*
 * Completes an attend-date request. On success it first sends a DateAttend chat message for the
 * captured DateMessageEntity and then posts an AttendDateEvent marked true with the server
 * message. On failure it posts the event marked false with the throwable's message and sends no
 * chat message. Both events carry the same entity, so subscribers know which date was attended.
 */
package com.pellador.ulink.dal.network;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.netease.nim.uikit.custom.message.CustomAttachmentType;
import com.netease.nim.uikit.custom.message.DateMessageHelper;
import com.netease.nim.uikit.model.DateMessageEntity;
import com.pellador.ulink.dal.network.api.NoneResultCallback;
import com.pellador.ulink.event.AttendDateEvent;

import net.pellador.common.entity.base.BaseResponseEntity;

import retrofit2.Call;

import org.greenrobot.eventbus.EventBus;

// 全员约出去
class DateMainNWer$2 extends NoneResultCallback {
    final DateMainNWer this$0;
    final DateMessageEntity val$dateEntity;

    static {
        fixHelper.fixfunc(new int[]{8586, 8587});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    DateMainNWer$2(DateMainNWer outer, DateMessageEntity entity) {
        this.this$0 = outer;
        this.val$dateEntity = entity;
    }

    @Override
    public void onSuccess(Call<BaseResponseEntity> call, String message) {
        // the publisher learns of the request in chat
        DateMessageHelper.sendDateMessage(val$dateEntity, CustomAttachmentType.DateAttend);
        // Posted only after the chat message call has been made.
        EventBus.getDefault().post(new AttendDateEvent(true, message, val$dateEntity));
    }

    @Override
    public void onError(Call<BaseResponseEntity> call, Throwable t) {
        // t.getMessage() can be null, so on failure the event may carry a null text.
        EventBus.getDefault().post(new AttendDateEvent(false, t.getMessage(), val$dateEntity));
    }
}
