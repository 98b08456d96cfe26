/*
 * A listener tied to its HomeMeetDBer for a list of RankUserEntity, the list counterpart of the
 * single-entity HomeMeetDBer$1. Its typed onSuccess, the Object onSuccess and onFail are all
 * declared native.
 */
package com.pellador.ulink.dal.database.databaser;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.pellador.ulink.dal.database.core.IBaseDBListener;
import com.pellador.ulink.entity.db.RankUserEntity;

import java.util.List;

class HomeMeetDBer$3 implements IBaseDBListener {
    final HomeMeetDBer this$0;

    static {
        fixHelper.fixfunc(new int[]{7887, 7888, 7889});
        // never true at runtime
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    HomeMeetDBer$3(HomeMeetDBer outer) {
        this.this$0 = outer;
    }

    public native void onSuccess(List<RankUserEntity> rankUsers);

    @Override
    public native void onSuccess(Object bean);

    @Override
    public native void onFail(Throwable ex);
}
