/*
 * Turns the reply of UserListNWer.loadWhoSeeMeData into a GetUserListEvent posted on the default
 * EventBus. Unlike the list callbacks, it receives a single WhoSeeMeNWData object and attaches it
 * as is, with no copy. Errors post the event with only the Throwable.
 */
package com.pellador.ulink.dal.network;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.pellador.ulink.dal.network.api.ObjResultCallback;
import com.pellador.ulink.entity.WhoSeeMeNWData;
import com.pellador.ulink.event.GetUserListEvent;

import net.pellador.common.entity.base.BaseObjResponseEntity;

import retrofit2.Call;

import org.greenrobot.eventbus.EventBus;

class WhoSeeMeCallback extends ObjResultCallback<WhoSeeMeNWData>{

    final UserListNWer owner;

    /**
     * Repeated into both the success and the error events.
     */
    final boolean isLoadMore;

    static {
        fixHelper.fixfunc(new int[]{9058, 9059, 9060});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    WhoSeeMeCallback(UserListNWer owner,boolean isLoadMore){
        super();
        this.owner = owner;
        this.isLoadMore = isLoadMore;
    }

    @Override
    public void onSuccess(Call<BaseObjResponseEntity<WhoSeeMeNWData>> call, String msg, WhoSeeMeNWData who) {
        GetUserListEvent event = new GetUserListEvent(false, isLoadMore, null);
        // The whole response object is attached; no list is extracted from it here.
        event.setWhoSeeMeNWData(who);
        EventBus.getDefault().post(event);
    }

    @Override
    public void onError(Call call, Throwable t) {
        EventBus.getDefault().post(new GetUserListEvent(false, isLoadMore, t));
    }
}
