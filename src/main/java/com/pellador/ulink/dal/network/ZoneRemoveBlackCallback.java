/*
 * Reports the result of ZoneNWer.removeUserFromBlackList as an UpdateUserBlackEvent, using the
 * same success test as adding. The event's Throwable is null only when a body arrives with
 * status_code 0.
 */
package com.pellador.ulink.dal.network;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.pellador.ulink.event.UpdateUserBlackEvent;

import net.pellador.common.entity.base.BaseResponseEntity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import org.greenrobot.eventbus.EventBus;

class ZoneRemoveBlackCallback implements Callback<BaseResponseEntity>{

    final ZoneNWer owner;

    static {
        fixHelper.fixfunc(new int[]{3872, 3873});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    ZoneRemoveBlackCallback(ZoneNWer owner){
        this.owner = owner;
    }

    @Override
    public void onResponse(Call<BaseResponseEntity> call, Response<BaseResponseEntity> response) {
        BaseResponseEntity entity = response.body();
        if (entity != null && entity.getStatus_code() == 0) {
            EventBus.getDefault().post(new UpdateUserBlackEvent(null));
        } else {
            // The server's message is used when a body exists; otherwise the HTTP reason phrase is
            // used, since Retrofit leaves body() null for non-2xx replies.
            EventBus.getDefault().post(new UpdateUserBlackEvent(new Throwable(entity != null ? entity.getMessage() : response.message())));
        }
    }

    /**
     * Called for transport or conversion failures; the Throwable is passed on unchanged.
     */
    @Override
    public void onFailure(Call<BaseResponseEntity> call, Throwable t) {
        EventBus.getDefault().post(new UpdateUserBlackEvent(t));
    }
}
