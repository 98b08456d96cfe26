/*
 * Callback for the like request that likeIt enqueues: success and failure each become a
 * LikeItEvent on the default EventBus, holding a true or false flag, the throwable on failure and
 * the button given to likeIt. Passing the button through lets the subscriber act on the view that
 * started the request, while this callback never touches the UI itself.
 */
package com.pellador.ulink.dal.network;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.pellador.ulink.dal.network.api.NoneResultCallback;
import com.pellador.ulink.event.LikeItEvent;

import net.pellador.common.entity.base.BaseResponseEntity;
import net.pellador.common.widget.CenterAnimateButton;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;

class HomeRandomNWer$3 extends NoneResultCallback {

    final HomeRandomNWer this$0;

    final CenterAnimateButton val$callBack;

    static {
        fixHelper.fixfunc(new int[]{1773, 1774});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    HomeRandomNWer$3(final HomeRandomNWer this$0, final CenterAnimateButton val$callBack) {
        super();
        this.this$0 = this$0;
        this.val$callBack = val$callBack;
    }

    @Override
    public void onError(final Call<BaseResponseEntity> call, final Throwable t) {
        // The whole throwable goes into the event, not just its message.
        EventBus.getDefault().post(new LikeItEvent(false, t, val$callBack));
    }

    @Override
    public void onSuccess(final Call<BaseResponseEntity> call, final String message) {
        EventBus.getDefault().post(new LikeItEvent(true, null, val$callBack));
    }

}
