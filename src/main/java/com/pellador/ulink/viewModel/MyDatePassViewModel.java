/*
 * Pages the user's past dates the same way: the cursor is the activity id of the last entry and is
 * reset to -1 on refresh. Pages return through insertToHead, which replaces the list, or addData,
 * which appends.
 */
package com.pellador.ulink.viewModel;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.pellador.ulink.dal.network.MyDatePassNWer;
import com.pellador.ulink.entity.MyDatePassEntity;

import java.util.ArrayList;
import java.util.List;

public class MyDatePassViewModel implements IBaseViewModel {
    private List<MyDatePassEntity> mData;
    /**
     * -1 asks for the first page.
     */
    private long last_id = -1;

    static {
        fixHelper.fixfunc(new int[]{4195, 4196, 4197, 4198, 4199, 4200, 4201});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    private void loadDataFromNet(boolean loadMore) {
        // The second argument is true for a refresh and false for a next page.
        MyDatePassNWer.getInstance().loadData(last_id, !loadMore);
    }


    /**
     * A refresh answers the first page again, so it takes the place of what was shown.
     */
    public void insertToHead(List<MyDatePassEntity> myDatePassEntity) {
        getData().clear();
        addData(myDatePassEntity);
    }

    private void upDateLastId() {
        // Reads mData directly, so it must run after getData has created the list, as addData
        // ensures.
        if (mData.size() != 0) {
            last_id = mData.get(mData.size() - 1).getActivity_id();
        }
    }

    public void refreshData() {
        last_id = -1;
        loadDataFromNet(false);
    }

    public void addData(List<MyDatePassEntity> myDatePassEntity) {
        getData().addAll(myDatePassEntity);
        upDateLastId();
    }

    public List<MyDatePassEntity> getData() {
        if (mData == null) {
            mData = new ArrayList<>();
        }
        return mData;
    }

    public void loadMoreData() {
        loadDataFromNet(true);
    }
}
