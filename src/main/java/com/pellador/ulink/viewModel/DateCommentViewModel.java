/*
 * Holds the shown list of the user's date comments, created on first use, and starts loads from
 * the database reader or from the network loader. Pages are added back through loadMoreList at the
 * tail or insertToHead at the top. saveData writes a whole list to the write session's comment
 * table in one transaction.
 */
package com.pellador.ulink.viewModel;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.pellador.ulink.dal.database.core.DataCore;
import com.pellador.ulink.dal.database.databaser.MyDateCommentDBer;
import com.pellador.ulink.dal.network.MyDateCommentNWer;
import com.pellador.ulink.entity.db.MyDateCommentEntity;

import java.util.ArrayList;
import java.util.List;

public class DateCommentViewModel implements IBaseViewModel {

    private List<MyDateCommentEntity> mData;

    static {
        fixHelper.fixfunc(new int[]{3726, 3727, 3728, 3729, 3730, 3731});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public List<MyDateCommentEntity> getData() {
        if (mData == null) {
            mData = new ArrayList<>();
        }
        return mData;
    }

    public void saveData(List<MyDateCommentEntity> commentEntityList) {
        DataCore.getInstance().getWriteSession().getMyDateCommentEntityDao().insertOrReplaceInTx(commentEntityList);
    }

    public void loadMoreList(List<MyDateCommentEntity> dateCommentEntityList) {
        getData().addAll(dateCommentEntityList);
    }

    /**
     * Index 0 puts the given page ahead of what is shown, keeping the page's own order.
     */
    public void insertToHead(List<MyDateCommentEntity> dateCommentEntityList) {
        getData().addAll(0, dateCommentEntityList);
    }

    public void loadDataFromCache(int last_id) {
        // last_id is handed to the cache reader unchanged; nothing here keeps a paging position.
        MyDateCommentDBer.getInstance().loadData(last_id);
    }

    public void loadDataFromNet() {
        // Always asks the network for page 0, unlike the cache load, which takes a last id.
        MyDateCommentNWer.getInstance().loadData(0);
    }
}
