/*
 * Keeps the user's current dates in a list, paged by the id of its last entry. refreshData resets
 * the cursor to -1 and asks for the first page, and loadMoreData asks for the next one. Pages come
 * back through insertToHead or addData. attend and handleDeleteDate act on a single date.
 */
package com.pellador.ulink.viewModel;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.pellador.ulink.dal.network.DateMainNWer;
import com.pellador.ulink.dal.network.MyDateNowNWer;
import com.pellador.ulink.entity.db.DateEntity;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class MyDateNowViewModel implements IBaseViewModel {

    private List<DateEntity> mData;
    /**
     * -1 asks for the first page; after each addData it holds the id of the last date.
     */
    private long last_id = LAST_ID_REFRESH;
    public static final int LAST_ID_REFRESH = -1;

    static {
        fixHelper.fixfunc(new int[]{7375, 7376, 7377, 7378, 7379, 7380, 7381, 7382});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public List<DateEntity> getData() {
        if (mData == null) {
            mData = new ArrayList<>();
        }
        return mData;
    }

    public void addData(List<DateEntity> data) {
        getData().addAll(data);
        // An empty page added to an empty list leaves last_id as it was.
        if (mData.size() != 0) {
            last_id = mData.get(mData.size() - 1).getID();
        }
    }

    /**
     * Asks to join the date again, which the server takes as taking the request back.
     */
    public Call attend(DateEntity dateEntity) {
        return DateMainNWer.getInstance().attend(dateEntity);
    }

    public int handleDeleteDate(long dateID) {
        for (int i = 0; i < getData().size(); i++) {
            if (mData.get(i).getID() == dateID) {
                // Removes the first match only and returns its index, or -1 if the id is not
                // shown.
                mData.remove(i);
                return i;
            }
        }
        return -1;
    }

    /**
     * A refresh answers the first page again, so it takes the place of what was shown.
     */
    public void insertToHead(List<DateEntity> dateEntityList) {
        getData().clear();
        addData(dateEntityList);
    }

    public void loadMoreData() {
        loadDataFromNet(true);
    }

    public void refreshData() {
        last_id = LAST_ID_REFRESH;
        loadDataFromNet(false);
    }

    private void loadDataFromNet(boolean loadMore) {
        // The second argument is true for a refresh and false for a next page.
        MyDateNowNWer.getInstance().loadData(last_id, !loadMore);
    }
}
