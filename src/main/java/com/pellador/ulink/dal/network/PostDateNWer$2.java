/*
 * Callback for rePostDate that follows the same steps as PostDateNWer$1: toast plus PostDateEvent
 * with the throwable on failure, and PostDateEvent with the DateEntity on success. Both callbacks
 * post the same event type with the same arguments, so subscribers cannot tell a repost from a
 * first post by the event alone.
 */
package com.pellador.ulink.dal.network;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.pellador.ulink.dal.network.api.ObjResultCallback;
import com.pellador.ulink.entity.db.DateEntity;
import com.pellador.ulink.event.PostDateEvent;

import net.pellador.common.entity.base.BaseObjResponseEntity;

import retrofit2.Call;

import august1996.top.corelib.ui.ToastMgr;

import org.greenrobot.eventbus.EventBus;

class PostDateNWer$2 extends ObjResultCallback {

    final PostDateNWer this$0;

    static {
        fixHelper.fixfunc(new int[]{8100, 8101, 8102});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    PostDateNWer$2(final PostDateNWer this$0) {
        super();
        this.this$0 = this$0;
    }

    @Override
    public void onError(final Call call, final Throwable t) {
        ToastMgr.getInstance().showShort(t.getMessage());
        EventBus.getDefault().post(new PostDateEvent(null, t));
    }

    public void onSuccess(final Call<BaseObjResponseEntity<DateEntity>> call,
            final String message, final DateEntity result) {
        EventBus.getDefault().post(new PostDateEvent(result, null));
    }

    @Override
    public void onSuccess(final Call call, final String message, final Object result) {
        onSuccess(call, message, (DateEntity) result);
    }
}
