/*
 * Callback for postDate: a failure shows the throwable's message as a short toast and then posts a
 * PostDateEvent carrying the throwable, while a success posts the created DateEntity. The Object
 * overload at the end casts the parent's untyped result to DateEntity and forwards it to the typed
 * one.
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

class PostDateNWer$1 extends ObjResultCallback {

    final PostDateNWer this$0;

    static {
        fixHelper.fixfunc(new int[]{7953, 7954, 7955});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    PostDateNWer$1(final PostDateNWer this$0) {
        super();
        this.this$0 = this$0;
    }

    @Override
    public void onError(final Call call, final Throwable t) {
        // Runs before the event is posted, so the toast appears even if no subscriber is
        // registered.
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
