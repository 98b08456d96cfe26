/*
 * Reports the photo list returned by ShowWallNWer's photo update and photo delete requests as an
 * UpdateUserImageEvent on the default EventBus. On success the event holds a copy of the list and
 * a null Throwable. On error it holds a null list and the Throwable.
 */
package com.pellador.ulink.dal.network;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.pellador.ulink.dal.network.api.ListResultCallback;
import com.pellador.ulink.entity.db.ImageEntity;
import com.pellador.ulink.event.UpdateUserImageEvent;

import java.util.ArrayList;
import java.util.List;

import net.pellador.common.entity.base.BaseListResponseEntity;

import retrofit2.Call;

import org.greenrobot.eventbus.EventBus;

class ImageListCallback extends ListResultCallback<ImageEntity>{

    final ShowWallNWer owner;

    static {
        fixHelper.fixfunc(new int[]{5764, 5765});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    ImageListCallback(ShowWallNWer owner){
        super();
        this.owner = owner;
    }

    @Override
    public void onSuccess(Call<BaseListResponseEntity<ImageEntity>> call,String msg, List<ImageEntity> images) {
        // The list is copied with new ArrayList, so the event does not share the instance passed
        // in.
        EventBus.getDefault().post(new UpdateUserImageEvent(new ArrayList<>(images), null));
    }

    @Override
    public void onError(Call<BaseListResponseEntity<ImageEntity>> call, Throwable t) {
        EventBus.getDefault().post(new UpdateUserImageEvent(null, t));
    }
}
