/*
 * Finishes a comment post started by DateDetailNWer.postNewComment. It closes the UIHelper alert,
 * then posts a PostCommentEvent that holds either the saved comment or the error. The untyped
 * onSuccess casts the payload to DateCommentEntity and forwards it to the typed overload, which
 * does the work.
 */
package com.pellador.ulink.dal.network;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.pellador.ulink.dal.network.api.ObjResultCallback;
import com.pellador.ulink.entity.db.DateCommentEntity;
import com.pellador.ulink.event.PostCommentEvent;

import net.pellador.common.entity.base.BaseObjResponseEntity;
import net.pellador.common.util.UIHelper;

import retrofit2.Call;

import org.greenrobot.eventbus.EventBus;

// 发表评论处理
class DateDetailNWer$3 extends ObjResultCallback {
    final DateDetailNWer this$0;

    static {
        fixHelper.fixfunc(new int[]{5469, 5470, 5471});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    DateDetailNWer$3(DateDetailNWer outer) {
        this.this$0 = outer;
    }

    public void onSuccess(Call<BaseObjResponseEntity<DateCommentEntity>> call, String message, DateCommentEntity response) {
        // the screen's "sending" alert closes either way
        UIHelper.getInstance().dismissAlert();
        EventBus.getDefault().post(new PostCommentEvent(response, null));
    }

    @Override
    public void onSuccess(Call call, String message, Object result) {
        onSuccess(call, message, (DateCommentEntity) result);
    }

    @Override
    public void onError(Call call, Throwable t) {
        // Dismissed before the event is posted, in the same order as on success, so subscribers
        // always run with the alert already gone.
        UIHelper.getInstance().dismissAlert();
        EventBus.getDefault().post(new PostCommentEvent(null, t));
    }
}
