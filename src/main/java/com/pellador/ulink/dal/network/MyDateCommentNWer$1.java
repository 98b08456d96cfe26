/*
 * Callback for the user's date-comment list, posting a GetMyDateCommentEvent with the list on
 * success or the throwable on failure, the other slot null. The third argument is the constant
 * true on both paths, unlike the date-list callbacks, which copy a refresh flag from their
 * loadData.
 */
package com.pellador.ulink.dal.network;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.pellador.ulink.dal.network.api.ListResultCallback;
import com.pellador.ulink.entity.db.MyDateCommentEntity;
import com.pellador.ulink.event.GetMyDateCommentEvent;

import java.util.List;

import net.pellador.common.entity.base.BaseListResponseEntity;

import retrofit2.Call;

import org.greenrobot.eventbus.EventBus;

class MyDateCommentNWer$1 extends ListResultCallback<MyDateCommentEntity> {

    final MyDateCommentNWer this$0;

    static {
        fixHelper.fixfunc(new int[]{2683, 2684});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    MyDateCommentNWer$1(final MyDateCommentNWer this$0) {
        super();
        this.this$0 = this$0;
    }

    @Override
    public void onError(final Call<BaseListResponseEntity<MyDateCommentEntity>> call,
            final Throwable t) {
        EventBus.getDefault().post(new GetMyDateCommentEvent(null, t, true));
    }

    @Override
    public void onSuccess(final Call<BaseListResponseEntity<MyDateCommentEntity>> call,
            final String message, final List<MyDateCommentEntity> result) {
        EventBus.getDefault().post(new GetMyDateCommentEvent(result, null, true));
    }
}
