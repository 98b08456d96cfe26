/*
 * Declares a ListResultCallback for ImageEntity lists tied to a PhotoUploadCallback. Both callback
 * methods are declared native, so their bodies come from native code rather than Java. No Java
 * code here posts an event.
 */
package com.pellador.ulink.dal.network;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.pellador.ulink.dal.network.api.ListResultCallback;
import com.pellador.ulink.entity.db.ImageEntity;

import java.util.List;

import net.pellador.common.entity.base.BaseListResponseEntity;

import retrofit2.Call;

class PhotoListCallback extends ListResultCallback<ImageEntity> {

    final PhotoUploadCallback owner;

    static {
        fixHelper.fixfunc(new int[]{3829, 3830});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Only keeps the owner; the class holds no other state.
     */
    PhotoListCallback(PhotoUploadCallback owner) {
        super();
        this.owner = owner;
    }

    @Override
    public native void onSuccess(Call<BaseListResponseEntity<ImageEntity>> call, String message,List<ImageEntity> imageEntities);

    @Override
    public native void onError(Call<BaseListResponseEntity<ImageEntity>> call, Throwable t);
}
