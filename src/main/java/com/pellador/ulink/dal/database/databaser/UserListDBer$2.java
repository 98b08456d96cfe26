/*
 * Database job that reads one page of the who-saw-me cache; DBAsyncTask starts it through run().
 * It selects rows whose Time is strictly below the captured time, newest first, and returns at
 * most PAGE_SIZE of them as a new ArrayList.
 */
package com.pellador.ulink.dal.database.databaser;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.pellador.ulink.dal.database.core.DBRunnable;
import com.pellador.ulink.dal.database.core.DataCore;
import com.pellador.ulink.dal.database.gen.WhoSeeMeEntityDao;
import com.pellador.ulink.entity.db.WhoSeeMeEntity;

import java.util.ArrayList;

class UserListDBer$2 implements DBRunnable {
    final UserListDBer this$0;
    final long val$time;

    static {
        fixHelper.fixfunc(new int[]{8750, 8751});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    UserListDBer$2(UserListDBer outer, long time) {
        this$0 = outer;
        val$time = time;
    }

    @Override
    public Object run() {
        return queryPage();
    }

    public ArrayList<WhoSeeMeEntity> queryPage() {
        // The bound is strict, so a caller passing the Time of the last row it has seen, say 500,
        // gets only rows below 500. Any other row with exactly 500 is also left out.
        return new ArrayList<>(DataCore.getInstance().getReadSession().getWhoSeeMeEntityDao().queryBuilder()
                .where(WhoSeeMeEntityDao.Properties.Time.lt(val$time)).orderDesc(WhoSeeMeEntityDao.Properties.Time).limit(UserListDBer.PAGE_SIZE).list());
    }
}
