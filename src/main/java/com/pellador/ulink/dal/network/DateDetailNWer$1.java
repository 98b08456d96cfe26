/*
 * Turns the answer to a date-comment list request into a GetDateCommentEvent on the default
 * EventBus, so screens learn of it by subscribing rather than by holding this callback.
 * DateDetailNWer.loadComments builds it with a refresh flag, which is passed unchanged in both
 * outcomes. Success carries the list and a null throwable; failure carries a null list and the
 * throwable.
 */
package com.pellador.ulink.dal.network;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.pellador.ulink.dal.network.api.ListResultCallback;
import com.pellador.ulink.entity.db.DateCommentEntity;
import com.pellador.ulink.event.GetDateCommentEvent;

import java.util.List;

import net.pellador.common.entity.base.BaseListResponseEntity;

import retrofit2.Call;

import org.greenrobot.eventbus.EventBus;

// 约会评论加载处理
class DateDetailNWer$1 extends ListResultCallback<DateCommentEntity> {
    final DateDetailNWer this$0;
    /**
     * Fixed when the request is enqueued, so a late answer still reports the refresh state its own
     * request was made with.
     */
    final boolean val$isRefresh;

    static {
        fixHelper.fixfunc(new int[]{6188, 6189});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    DateDetailNWer$1(DateDetailNWer outer, boolean isRefresh) {
        this.this$0 = outer;
        this.val$isRefresh = isRefresh;
    }

    @Override
    public void onError(Call<BaseListResponseEntity<DateCommentEntity>> call, Throwable t) {
        EventBus.getDefault().post(new GetDateCommentEvent(null, false, val$isRefresh, t));
    }

    @Override
    public void onSuccess(Call<BaseListResponseEntity<DateCommentEntity>> call, String message, List<DateCommentEntity> response) {
        EventBus.getDefault().post(new GetDateCommentEvent(response, false, val$isRefresh, null));
    }
}
