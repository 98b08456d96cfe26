/*
 * Singleton for invites the user has received. loadData requests the list, passing lastID and
 * lastInviteID through unchanged. clickBtnAcceptOrRefuse sends an answer for one invite and
 * returns the enqueued Call. Results reach the screens only as EventBus events posted by
 * DateInviteReceiveNWer$1 and DateInviteReceiveNWer$2.
 */
package com.pellador.ulink.dal.network;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.netease.nim.uikit.model.DateMessageEntity;

import retrofit2.Call;

// 约会邀请我的处理
public class DateInviteReceiveNWer extends BaseNWer {
    // 单例
    private static DateInviteReceiveNWer instance = null;

    static {
        fixHelper.fixfunc(new int[]{6109, 6110});
        // Runs after the null initializer of instance, so the object it assigns is kept and
        // getInstance returns it.
        __clinit__();
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    static void __clinit__() {
        instance = new DateInviteReceiveNWer();
    }

    // 获取单例
    public static DateInviteReceiveNWer getInstance() {
        return instance;
    }

    public void loadData(String token, String lastID, String lastInviteID, boolean isLoadMore) {
        getService().getDateInviteReceive(token, null, lastID, lastInviteID)
                .enqueue(new DateInviteReceiveNWer$1(this, isLoadMore));
    }


    // 接受/拒绝请求操作: the entity names the date and the user who asked
    public Call clickBtnAcceptOrRefuse(String token, DateMessageEntity entity, int state) {
        // The activity id and invitee come from the entity, and the same entity goes to the
        // callback, which needs it to build the chat message.
        Call call = getService().clickBtnAcceptOrRefuse(token, entity.getActivityID(), entity.getInvitee(), state);
        call.enqueue(new DateInviteReceiveNWer$2(this, entity));
        return call;
    }
}
