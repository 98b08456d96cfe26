/*
 * Database job that reads one page of the blacklist cache through the read session. It selects
 * rows whose Time is strictly below the captured time, newest first, and limits the result to
 * PAGE_SIZE rows.
 */
package com.pellador.ulink.dal.database.databaser;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.pellador.ulink.dal.database.core.DBRunnable;
import com.pellador.ulink.dal.database.core.DataCore;
import com.pellador.ulink.dal.database.gen.BlackListEntityDao;
import com.pellador.ulink.entity.db.BlackListEntity;

import java.util.ArrayList;

class UserListDBer$8 implements DBRunnable {
    final UserListDBer this$0;
    final long val$time;

    static {
        fixHelper.fixfunc(new int[]{8543, 8544});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    UserListDBer$8(UserListDBer outer, long time) {
        this$0 = outer;
        val$time = time;
    }

    @Override
    public Object run() {
        return queryPage();
    }

    public ArrayList<BlackListEntity> queryPage() {
        // The greenDAO result is copied into a new ArrayList, the type the matching callback casts
        // the result to.
        return new ArrayList<>(DataCore.getInstance().getReadSession().getBlackListEntityDao().queryBuilder()
                .where(BlackListEntityDao.Properties.Time.lt(val$time)).orderDesc(BlackListEntityDao.Properties.Time).limit(UserListDBer.PAGE_SIZE).list());
    }
}
