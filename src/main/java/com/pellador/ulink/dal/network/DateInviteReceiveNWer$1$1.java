/*
 * Runnable that does the list handling for received date invites on its own thread and then posts
 * a GetDateInviteReceiveEvent. Its two fields come from the DateInviteReceiveNWer$1 callback that
 * created it: the load-more flag is read through that callback, and the response data was captured
 * when the callback started the thread.
 */
package com.pellador.ulink.dal.network;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.pellador.ulink.entity.DateInviteReceiveNWData;
import com.pellador.ulink.event.GetDateInviteReceiveEvent;
import com.pellador.ulink.util.HandleList;

import org.greenrobot.eventbus.EventBus;

    class DateInviteReceiveNWer$1$1 implements Runnable {
        final DateInviteReceiveNWer$1 this$1;
        final DateInviteReceiveNWData val$obj;

        static {
            fixHelper.fixfunc(new int[]{3302, 1});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        DateInviteReceiveNWer$1$1(DateInviteReceiveNWer$1 outer, DateInviteReceiveNWData dateInviteReceiveNWData) {
            this.this$1 = outer;
            this.val$obj = dateInviteReceiveNWData;
        }

        @Override
        public void run() {
            // HandleList runs first and its result is what subscribers get; the event is posted
            // from this worker thread.
            EventBus.getDefault().post(new GetDateInviteReceiveEvent(HandleList.handleDateInviteReceiveList(val$obj.getList()),
                    false, this$1.val$isLoadMore, null));
        }
    }
