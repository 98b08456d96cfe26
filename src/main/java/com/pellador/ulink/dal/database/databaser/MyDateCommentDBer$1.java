/*
 * Reports the outcome of MyDateCommentDBer.loadData's cache query as a GetMyDateCommentEvent on
 * the default EventBus. Both events pass false as the third argument, so they differ only in the
 * first two. Success holds the comment list and a null error; failure holds a null list and the
 * error.
 */
package com.pellador.ulink.dal.database.databaser;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.pellador.ulink.dal.database.core.IBaseDBListener;
import com.pellador.ulink.entity.db.MyDateCommentEntity;
import com.pellador.ulink.event.GetMyDateCommentEvent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

class MyDateCommentDBer$1 implements IBaseDBListener {
    final MyDateCommentDBer this$0;

    static {
        fixHelper.fixfunc(new int[]{6434, 6435, 6436});
        // never true at runtime
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    MyDateCommentDBer$1(MyDateCommentDBer outer) {
        this.this$0 = outer;
    }

    public void onSuccess(List<MyDateCommentEntity> comments) {
        EventBus.getDefault().post(new GetMyDateCommentEvent(comments, null, false));
    }

    @Override
    public void onSuccess(Object bean) {
        onSuccess((List<MyDateCommentEntity>) bean);
    }

    @Override
    public void onFail(Throwable ex) {
        EventBus.getDefault().post(new GetMyDateCommentEvent(null, ex, false));
    }
}
