/*
 * Handles the server's answer to accepting or refusing a date invite. On success it may send a
 * date chat message through DateMessageHelper for the entity captured by
 * DateInviteReceiveNWer.clickBtnAcceptOrRefuse, and it always posts a ClickBtnAcceptOrRefuseEvent.
 * On failure it only posts the event with the throwable and sends no chat message.
 */
package com.pellador.ulink.dal.network;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.netease.nim.uikit.custom.message.CustomAttachmentType;
import com.netease.nim.uikit.custom.message.DateMessageHelper;
import com.netease.nim.uikit.model.DateMessageEntity;
import com.pellador.ulink.dal.network.api.ObjResultCallback;
import com.pellador.ulink.entity.ClickBtnAcceptOrRefuseNWData;
import com.pellador.ulink.event.ClickBtnAcceptOrRefuseEvent;

import net.pellador.common.entity.base.BaseObjResponseEntity;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;

// 接受/拒绝请求
class DateInviteReceiveNWer$2 extends ObjResultCallback {
    final DateInviteReceiveNWer this$0;
    /**
     * The date and the user answered, for the chat message that tells them.
     */
    final DateMessageEntity val$entity;

    static {
        fixHelper.fixfunc(new int[]{1670, 1671, 1672});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    DateInviteReceiveNWer$2(DateInviteReceiveNWer outer, DateMessageEntity entity) {
        this.this$0 = outer;
        this.val$entity = entity;
    }

    public void onSuccess(Call<BaseObjResponseEntity<ClickBtnAcceptOrRefuseNWData>> call, String message, ClickBtnAcceptOrRefuseNWData response) {
        // state -1: the date has expired and nothing was answered
        if (response.getState() != -1) {
            // Example: state 1 sends DateAccept, and state 0, 2 or any other value except -1 sends
            // DateReject. response must not be null here, because getState() is called on it.
            DateMessageHelper.sendDateMessage(val$entity,
                    response.getState() == 1 ? CustomAttachmentType.DateAccept : CustomAttachmentType.DateReject);
        }
        // Posted for every state, including -1, so the screen hears back even when no chat message
        // went out.
        EventBus.getDefault().post(new ClickBtnAcceptOrRefuseEvent(response, null));
    }

    @Override
    public void onSuccess(Call call, String message, Object result) {
        // The cast to ClickBtnAcceptOrRefuseNWData is where a payload of the wrong type would
        // fail, with a ClassCastException.
        onSuccess(call, message, (ClickBtnAcceptOrRefuseNWData) result);
    }

    @Override
    public void onError(Call call, Throwable t) {
        EventBus.getDefault().post(new ClickBtnAcceptOrRefuseEvent(null, t));
    }

}
