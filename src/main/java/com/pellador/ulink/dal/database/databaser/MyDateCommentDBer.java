package com.pellador.ulink.dal.database.databaser;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.pellador.ulink.dal.IMyDateCommentDAL;
import com.pellador.ulink.dal.database.core.DBAsyncTask;
import com.pellador.ulink.entity.db.MyDateCommentEntity;

import java.util.List;

public class MyDateCommentDBer implements IMyDateCommentDAL {


    public static MyDateCommentDBer getInstance() {
        return instance;
    }

    /**
     * Set to null before the static block runs; __clinit__ then replaces it, so getInstance is
     * non-null once the class is initialized.
     */
    private static MyDateCommentDBer instance = null;

    static {
        fixHelper.fixfunc(new int[]{4004, 1});
        __clinit__();
        // never true at runtime
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    static void __clinit__() {
        instance = new MyDateCommentDBer();
    }

    @Override
    public void loadData(final int length) {
        // length is the number of comments already shown, the offset of the page in the cache
        new DBAsyncTask<List<MyDateCommentEntity>>(new MyDateCommentDBer$2(this, length)).execute(new MyDateCommentDBer$1(this));
    }
}
