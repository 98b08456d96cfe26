/*
 * Callback for the rating request of one date, posting a GetReceiveRatingEvent with the
 * RatingsEntity on success or the throwable on failure, with the other slot null. The parent
 * passes the result as an Object, so the last override casts it to RatingsEntity and forwards it
 * to the typed overload.
 */
package com.pellador.ulink.dal.network;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.pellador.ulink.dal.network.api.ObjResultCallback;
import com.pellador.ulink.entity.RatingsEntity;
import com.pellador.ulink.event.GetReceiveRatingEvent;

import net.pellador.common.entity.base.BaseObjResponseEntity;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;

class ReceiveRatingNWer$1 extends ObjResultCallback {

    final ReceiveRatingNWer this$0;

    static {
        fixHelper.fixfunc(new int[]{6447, 6448, 6449});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    ReceiveRatingNWer$1(final ReceiveRatingNWer this$0) {
        super();
        this.this$0 = this$0;
    }

    @Override
    public void onError(final Call call, final Throwable t) {
        EventBus.getDefault().post(new GetReceiveRatingEvent(null, t));
    }

    public void onSuccess(final Call<BaseObjResponseEntity<RatingsEntity>> call,
            final String message, final RatingsEntity result) {
        EventBus.getDefault().post(new GetReceiveRatingEvent(result, null));
    }

    @Override
    public void onSuccess(final Call call, final String message, final Object result) {
        onSuccess(call, message, (RatingsEntity) result);
    }
}
