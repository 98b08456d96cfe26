/*
 * Callback for the received-invites list request made by DateInviteReceiveNWer.loadData. The
 * untyped onSuccess casts the payload to DateInviteReceiveNWData and forwards it to the typed
 * overload, which hands the data to a DateInviteReceiveNWer$1$1 on a new thread. On failure it
 * posts a GetDateInviteReceiveEvent directly with a null list and the throwable. Both paths report
 * the stored load-more flag.
 */
package com.pellador.ulink.dal.network;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.pellador.ulink.dal.network.api.ObjResultCallback;
import com.pellador.ulink.entity.DateInviteReceiveNWData;
import com.pellador.ulink.event.GetDateInviteReceiveEvent;

import net.pellador.common.entity.base.BaseObjResponseEntity;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;

// 我的约会 - 获取约会邀请
class DateInviteReceiveNWer$1 extends ObjResultCallback {
    final DateInviteReceiveNWer this$0;
    final boolean val$isLoadMore;

    static {
        fixHelper.fixfunc(new int[]{1712, 1713, 1714});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    DateInviteReceiveNWer$1(DateInviteReceiveNWer outer, boolean isLoadMore) {
        this.this$0 = outer;
        this.val$isLoadMore = isLoadMore;
    }

    public void onSuccess(Call<BaseObjResponseEntity<DateInviteReceiveNWData>> call, String message, final DateInviteReceiveNWData obj) {
        // One new thread per successful response; the event follows asynchronously, after this
        // method has returned.
        new Thread(new DateInviteReceiveNWer$1$1(this, obj)).start();
    }

    @Override
    public void onSuccess(Call call, String message, Object result) {
        onSuccess(call, message, (DateInviteReceiveNWData) result);
    }

    @Override
    public void onError(Call call, Throwable t) {
        EventBus.getDefault().post(new GetDateInviteReceiveEvent(null, false, val$isLoadMore, t));
    }
}
