/*
 * Callback for updateUserInfo. On success it copies the returned nickname into the cached user and
 * saves it, then posts an UpdateZoneUserEvent and a GetZoneUserEvent carrying the same entity; on
 * failure it posts only UpdateZoneUserEvent with the throwable. The cache is updated before the
 * events are posted, so subscribers that read UserManager see the new name.
 */
package com.pellador.ulink.dal.network;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.pellador.ulink.dal.network.api.ObjResultCallback;
import com.pellador.ulink.entity.db.ZoneUserEntity;
import com.pellador.ulink.event.GetZoneUserEvent;
import com.pellador.ulink.event.UpdateZoneUserEvent;
import com.pellador.ulink.util.UserManager;

import net.pellador.common.entity.base.BaseObjResponseEntity;

import retrofit2.Call;

import org.greenrobot.eventbus.EventBus;

class ProfileNWer$1 extends ObjResultCallback {

    final ProfileNWer this$0;

    static {
        fixHelper.fixfunc(new int[]{3869, 3870, 3871});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    ProfileNWer$1(final ProfileNWer this$0) {
        super();
        this.this$0 = this$0;
    }

    @Override
    public void onError(final Call call, final Throwable t) {
        EventBus.getDefault().post(new UpdateZoneUserEvent(null, t));
    }

    public void onSuccess(final Call<BaseObjResponseEntity<ZoneUserEntity>> call,
            final String message, final ZoneUserEntity result) {
        // A null result would throw here, before the user is saved or any event is posted.
        UserManager.getInstance().getUser().setNick_name(result.getNick_name());
        UserManager.getInstance().saveUser();
        EventBus.getDefault().post(new UpdateZoneUserEvent(result, null));
        // an open zone shows the saved profile
        EventBus.getDefault().post(new GetZoneUserEvent(result, false, null));
    }

    @Override
    public void onSuccess(final Call call, final String message, final Object result) {
        onSuccess(call, message, (ZoneUserEntity) result);
    }
}
