/*
 * Supplies the query for MyDateCommentDBer.loadData. The offset is captured in val$lenth when the
 * object is built, and run reads MyDateCommentEntity rows through the read session when the task
 * executes.
 */
package com.pellador.ulink.dal.database.databaser;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.pellador.ulink.dal.database.core.DBRunnable;
import com.pellador.ulink.dal.database.core.DataCore;
import com.pellador.ulink.dal.database.gen.MyDateCommentEntityDao;
import com.pellador.ulink.entity.db.MyDateCommentEntity;
import com.pellador.ulink.viewModel.DateMainViewModel;

import java.util.List;

class MyDateCommentDBer$2 implements DBRunnable {
    final MyDateCommentDBer this$0;
    final int val$lenth;

    static {
        fixHelper.fixfunc(new int[]{6464, 6465});
        // never true at runtime
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    MyDateCommentDBer$2(MyDateCommentDBer outer, int length) {
        this.this$0 = outer;
        val$lenth = length;
    }

    /**
     * A length of 20 skips the 20 highest ids and returns the next DateMainViewModel.LOAD_COUNT
     * rows, or fewer once the cache runs out. Calls whose length grows by the page size walk the
     * list without overlap, as long as no rows are added in between.
     */
    @Override
    public List<MyDateCommentEntity> run() {
        // newest first: the ids are the server's, in the order the comments were made
        return DataCore.getInstance().getReadSession().getMyDateCommentEntityDao().queryBuilder().orderDesc(MyDateCommentEntityDao.Properties.Id)
                .offset(val$lenth).limit(DateMainViewModel.LOAD_COUNT).list();
    }
}
