/*
 * A listener tied to its HomeMeetDBer that takes a single NearUserEntity through a typed
 * onSuccess. It also has the Object onSuccess and the onFail from IBaseDBListener, and all three
 * are declared native.
 */
package com.pellador.ulink.dal.database.databaser;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.pellador.ulink.dal.database.core.IBaseDBListener;
import com.pellador.ulink.entity.db.NearUserEntity;

class HomeMeetDBer$1 implements IBaseDBListener {
    final HomeMeetDBer this$0;

    static {
        fixHelper.fixfunc(new int[]{7629, 7630, 7631});
        // never true at runtime
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    HomeMeetDBer$1(HomeMeetDBer outer) {
        this.this$0 = outer;
    }

    public native void onSuccess(NearUserEntity nearUser);

    @Override
    public native void onSuccess(Object bean);

    @Override
    public native void onFail(Throwable ex);
}
