/*
 * Database job that reads one page of the my-fans cache through the read session. It keeps rows
 * with Time strictly below the captured time, newest first, and returns at most PAGE_SIZE rows.
 */
package com.pellador.ulink.dal.database.databaser;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.pellador.ulink.dal.database.core.DBRunnable;
import com.pellador.ulink.dal.database.core.DataCore;
import com.pellador.ulink.dal.database.gen.MyFansEntityDao;
import com.pellador.ulink.entity.db.MyFansEntity;

import java.util.ArrayList;

class UserListDBer$4 implements DBRunnable {
    final UserListDBer this$0;
    final long val$time;

    static {
        fixHelper.fixfunc(new int[]{8631, 8632});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    UserListDBer$4(UserListDBer outer, long time) {
        this$0 = outer;
        val$time = time;
    }

    @Override
    public Object run() {
        return queryPage();
    }

    public ArrayList<MyFansEntity> queryPage() {
        // Ordering by Time descending together with the strict lower bound lets each call continue
        // from the oldest Time already shown. With PAGE_SIZE 20, a result shorter than 20 rows
        // means no older rows remain.
        return new ArrayList<>(DataCore.getInstance().getReadSession().getMyFansEntityDao().queryBuilder()
                .where(MyFansEntityDao.Properties.Time.lt(val$time)).orderDesc(MyFansEntityDao.Properties.Time).limit(UserListDBer.PAGE_SIZE).list());
    }
}
