/*
 * Callback for the sent-invites list request made by DateInvitePostNWer.loadData. On success, the
 * untyped onSuccess casts the payload and passes it to the typed overload, which hands the data to
 * a DateInvitePostNWer$1$1 on a new thread. Errors post a GetDateInvitePostEvent at once with a
 * null list. The load-more flag is kept here so both paths report it.
 */
package com.pellador.ulink.dal.network;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.pellador.ulink.dal.network.api.ObjResultCallback;
import com.pellador.ulink.entity.DateInvitePostNWData;
import com.pellador.ulink.event.GetDateInvitePostEvent;

import net.pellador.common.entity.base.BaseObjResponseEntity;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;

// 约会邀请
class DateInvitePostNWer$1 extends ObjResultCallback {
    final DateInvitePostNWer this$0;
    final boolean val$isLoadMore;

    static {
        fixHelper.fixfunc(new int[]{2142, 2143, 2144});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    DateInvitePostNWer$1(DateInvitePostNWer outer, boolean isLoadMore) {
        this.this$0 = outer;
        this.val$isLoadMore = isLoadMore;
    }

        public void onSuccess(Call<BaseObjResponseEntity<DateInvitePostNWData>> call, String message, final DateInvitePostNWData obj) {
            // Starts one new thread per successful response, so this method returns before the
            // list has been handled or the event posted.
            new Thread(new DateInvitePostNWer$1$1(this, obj)).start();
        }

        @Override
        public void onSuccess(Call call, String message, Object result) {
            onSuccess(call, message, (DateInvitePostNWData) result);
        }

        @Override
        public void onError(Call call, Throwable t) {
            EventBus.getDefault().post(new GetDateInvitePostEvent(null, false, val$isLoadMore, t));
        }

}
