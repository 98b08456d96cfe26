/*
 * A DBRunnable tied to its HomeMeetDBer whose run yields one NearUserEntity rather than a list. It
 * captures no arguments, and run is declared native.
 */
package com.pellador.ulink.dal.database.databaser;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.pellador.ulink.dal.database.core.DBRunnable;
import com.pellador.ulink.entity.db.NearUserEntity;

class HomeMeetDBer$2 implements DBRunnable {
    final HomeMeetDBer this$0;

    static {
        fixHelper.fixfunc(new int[]{7614, 7615});
        // never true at runtime
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    HomeMeetDBer$2(HomeMeetDBer outer) {
        this.this$0 = outer;
    }

    @Override
    public native NearUserEntity run();
}
