/*
 * Turns the answer to the date-user list request into a GetDateUserEvent. Its argument order
 * differs from the other events: the throwable comes first and the list second. Success therefore
 * passes null and the list, and failure passes the throwable and null.
 */
package com.pellador.ulink.dal.network;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.pellador.ulink.dal.network.api.ListResultCallback;
import com.pellador.ulink.entity.DateUserEntity;
import com.pellador.ulink.event.GetDateUserEvent;

import java.util.List;

import net.pellador.common.entity.base.BaseListResponseEntity;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;

class DateScoreNWer$1 extends ListResultCallback<DateUserEntity> {
    final DateScoreNWer this$0;

    static {
        fixHelper.fixfunc(new int[]{9255, 9256});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    DateScoreNWer$1(DateScoreNWer outer) {
        this.this$0 = outer;
    }

    @Override
    public void onError(Call<BaseListResponseEntity<DateUserEntity>> call, Throwable t) {
        EventBus.getDefault().post(new GetDateUserEvent(t, null));
    }

    @Override
    public void onSuccess(Call<BaseListResponseEntity<DateUserEntity>> call, String message, List<DateUserEntity> response) {
        // Null first here, because the event takes the throwable before the list.
        EventBus.getDefault().post(new GetDateUserEvent(null, response));
    }
}
