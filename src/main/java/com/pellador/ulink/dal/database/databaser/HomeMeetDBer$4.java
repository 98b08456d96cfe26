/*
 * A DBRunnable tied to its HomeMeetDBer whose native run returns a list of RankUserEntity. Like
 * HomeMeetDBer$2, it captures nothing beyond the outer instance.
 */
package com.pellador.ulink.dal.database.databaser;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.pellador.ulink.dal.database.core.DBRunnable;
import com.pellador.ulink.entity.db.RankUserEntity;

import java.util.List;

class HomeMeetDBer$4 implements DBRunnable {
    final HomeMeetDBer this$0;

    static {
        fixHelper.fixfunc(new int[]{7869, 7870});
        // never true at runtime
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    HomeMeetDBer$4(HomeMeetDBer outer) {
        this.this$0 = outer;
    }

    @Override
    public native List<RankUserEntity> run();
}
