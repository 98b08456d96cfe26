/*
 * Runnable that does the list handling for sent date invites away from the thread that delivered
 * the response, then posts a GetDateInvitePostEvent. It reads the load-more flag from the
 * enclosing DateInvitePostNWer$1 callback and uses the response object that callback captured when
 * it started the thread.
 */
package com.pellador.ulink.dal.network;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.pellador.ulink.entity.DateInvitePostNWData;
import com.pellador.ulink.event.GetDateInvitePostEvent;
import com.pellador.ulink.util.HandleList;

import org.greenrobot.eventbus.EventBus;

    class DateInvitePostNWer$1$1 implements Runnable {
        final DateInvitePostNWer$1 this$1;
        final DateInvitePostNWData val$obj;

        static {
            fixHelper.fixfunc(new int[]{6551, 1});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        DateInvitePostNWer$1$1(DateInvitePostNWer$1 outer, DateInvitePostNWData dateInvitePostNWData) {
            this.this$1 = outer;
            this.val$obj = dateInvitePostNWData;
        }

        @Override
        public void run() {
            // Posted from the worker thread, not from the thread that received the response, once
            // HandleList has finished with the list.
            EventBus.getDefault().post(new GetDateInvitePostEvent(HandleList.handleDateInvitePostList(val$obj.getList()),
                    false, this$1.val$isLoadMore, null));
        }
    }
