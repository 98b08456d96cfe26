/*
 * Second list callback of the random-user feed; it keeps only the outer instance and no refresh
 * flag, and both of its result handlers are native methods, so their bodies live in native code
 * rather than Java.
 */
package com.pellador.ulink.dal.network;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.pellador.ulink.dal.network.api.ListResultCallback;
import com.pellador.ulink.entity.db.RandomUserEntity;

import java.util.List;

import net.pellador.common.entity.base.BaseListResponseEntity;

import retrofit2.Call;

class HomeRandomNWer$2 extends ListResultCallback<RandomUserEntity> {

    final HomeRandomNWer this$0;

    static {
        fixHelper.fixfunc(new int[]{1876, 1877});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    HomeRandomNWer$2(final HomeRandomNWer this$0) {
        super();
        this.this$0 = this$0;
    }

    @Override
    public native void onError(final Call<BaseListResponseEntity<RandomUserEntity>> call,
            final Throwable t);

    @Override
    public native void onSuccess(final Call<BaseListResponseEntity<RandomUserEntity>> call,
            final String message, final List<RandomUserEntity> result);
}
