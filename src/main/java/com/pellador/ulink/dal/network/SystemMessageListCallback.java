/*
 * Handles the system-message list from SystemMessageNWer.loadSystemMessage. On success it stores
 * the messages through the DAO and then posts GetSystemMessageEvent. On error it posts that event
 * with a null list and the Throwable.
 */
package com.pellador.ulink.dal.network;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.pellador.ulink.dal.database.core.DataCore;
import com.pellador.ulink.dal.network.api.ListResultCallback;
import com.pellador.ulink.entity.db.SystemMessageEntity;
import com.pellador.ulink.event.GetSystemMessageEvent;

import java.util.List;

import net.pellador.common.entity.base.BaseListResponseEntity;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;

class SystemMessageListCallback extends ListResultCallback<SystemMessageEntity> {

    final SystemMessageNWer owner;

    static {
        fixHelper.fixfunc(new int[]{4762, 4763});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    SystemMessageListCallback(SystemMessageNWer owner) {
        this.owner = owner;
    }

    /**
     * insertOrReplaceInTx writes all messages in one greenDAO transaction, replacing rows with the
     * same key; if it throws, no event is posted.
     */
    @Override
    public void onSuccess(Call<BaseListResponseEntity<SystemMessageEntity>> call, String message, List<SystemMessageEntity> msgs) {
        // kept for the pages read from the cache
        DataCore.getInstance().getWriteSession().getSystemMessageEntityDao().insertOrReplaceInTx(msgs);
        // Posted after the write, so a subscriber reading the DAO sees the new rows; the event
        // gets the same list instance, not a copy.
        EventBus.getDefault().post(new GetSystemMessageEvent(msgs, false, null));
    }

    @Override
    public void onError(Call<BaseListResponseEntity<SystemMessageEntity>> call, Throwable t) {
        EventBus.getDefault().post(new GetSystemMessageEvent(null, false, t));
    }
}
