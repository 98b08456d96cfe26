/*
 * Posts the tag list returned by TagNWer.loadTags as a GetTagEvent on the default EventBus.
 * Success carries a null Throwable; error carries a null list plus the Throwable.
 */
package com.pellador.ulink.dal.network;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.pellador.ulink.dal.network.api.ListResultCallback;
import com.pellador.ulink.event.GetTagEvent;

import java.util.List;

import net.pellador.common.entity.base.BaseListResponseEntity;

import retrofit2.Call;

import org.greenrobot.eventbus.EventBus;

class TagListCallback extends ListResultCallback<String> {

    final TagNWer owner;

    static {
        fixHelper.fixfunc(new int[]{9056, 9057});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    TagListCallback(TagNWer owner){
        super();
        this.owner = owner;
    }

    @Override
    public void onSuccess(Call<BaseListResponseEntity<String>> call, String message, List<String> tags) {
        // Unlike the user-list callbacks, the list is handed to the event as received, without
        // copying.
        EventBus.getDefault().post(new GetTagEvent(tags, false, null));
    }

    @Override
    public void onError(Call<BaseListResponseEntity<String>> call, Throwable t) {
        EventBus.getDefault().post(new GetTagEvent(null, false, t));
    }
}
