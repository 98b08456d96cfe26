/*
 * Database job that reads one page of the favourite-people cache. DBAsyncTask calls run(), which
 * returns up to PAGE_SIZE rows with Time strictly below the captured time, newest first.
 */
package com.pellador.ulink.dal.database.databaser;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.pellador.ulink.dal.database.core.DBRunnable;
import com.pellador.ulink.dal.database.core.DataCore;
import com.pellador.ulink.dal.database.gen.FavoritePeopleEntityDao;
import com.pellador.ulink.entity.db.FavoritePeopleEntity;

import java.util.ArrayList;

class UserListDBer$6 implements DBRunnable {
    final UserListDBer this$0;
    final long val$time;

    static {
        fixHelper.fixfunc(new int[]{8588, 8589});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    UserListDBer$6(UserListDBer outer, long time) {
        this$0 = outer;
        val$time = time;
    }

    @Override
    public Object run() {
        return queryPage();
    }

    public ArrayList<FavoritePeopleEntity> queryPage() {
        // The lt bound excludes the given time itself. Passing Long.MAX_VALUE puts every row below
        // the bound, so the call returns the newest PAGE_SIZE rows.
        return new ArrayList<>(DataCore.getInstance().getReadSession().getFavoritePeopleEntityDao().queryBuilder()
                .where(FavoritePeopleEntityDao.Properties.Time.lt(val$time)).orderDesc(FavoritePeopleEntityDao.Properties.Time).limit(UserListDBer.PAGE_SIZE).list());
    }
}
