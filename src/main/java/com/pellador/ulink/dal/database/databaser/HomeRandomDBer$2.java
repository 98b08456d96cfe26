/*
 * Supplies the query for HomeRandomDBer.loadData. It captures count when built and reads
 * RandomUserEntity rows through the read session when the task runs.
 */
package com.pellador.ulink.dal.database.databaser;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.pellador.ulink.dal.database.core.DBRunnable;
import com.pellador.ulink.dal.database.core.DataCore;
import com.pellador.ulink.dal.database.gen.RandomUserEntityDao;
import com.pellador.ulink.entity.db.RandomUserEntity;

import java.util.List;

class HomeRandomDBer$2 implements DBRunnable {
    final HomeRandomDBer this$0;
    final int val$count;

    static {
        fixHelper.fixfunc(new int[]{1910, 1911});
        // never true at runtime
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    HomeRandomDBer$2(HomeRandomDBer outer, int count) {
        this.this$0 = outer;
        val$count = count;
    }

    /**
     * The newest count users, as the server lists them.
     */
    @Override
    public List<RandomUserEntity> run() {
        // The query has no filter and orders by User_id descending. With count 10 and 25 cached
        // users, it returns the 10 with the largest ids. With fewer cached rows, the list is
        // shorter.
        return DataCore.getInstance().getReadSession().getRandomUserEntityDao().queryBuilder()
                .orderDesc(RandomUserEntityDao.Properties.User_id).limit(val$count).list();
    }
}
