/*
 * Keeps the list of dates on the main screen, paged by three cursors that loadMoreList takes from
 * the last date shown: id, publish time and expire time. refreshDate and refreshDateFromDB reset
 * the cursors to -1. Only refreshDate stamps the static mExpireTime with the current time. The
 * network load sends only the id cursor, while the cache read sends all three cursors plus
 * mExpireTime. findFirstExpireDatePos uses that stamp to find where expired dates begin.
 * Single-date changes find the date by its id and return its position.
 */
package com.pellador.ulink.viewModel;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.pellador.ulink.dal.database.core.DataCore;
import com.pellador.ulink.dal.database.databaser.DateMainDBer;
import com.pellador.ulink.dal.network.ADNWer;
import com.pellador.ulink.dal.network.DateMainNWer;
import com.pellador.ulink.entity.db.DateEntity;
import com.pellador.ulink.event.InterestDateEvent;
import com.pellador.ulink.util.UserManager;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class DateMainViewModel implements IBaseViewModel {

    private List<DateEntity> mDateList;
    /**
     * -1 in each cursor field means the load starts from the first page.
     */
    public static final int LAST_ID_REFRESH = -1;

    private long mLastID = LAST_ID_REFRESH;
    private long mLastPublishTime = LAST_ID_REFRESH;
    private long mLastExpireTime = LAST_ID_REFRESH;

    /**
     * Static, so it is shared by every instance and by findFirstExpireDatePos. It stays 0 until
     * the first refreshDate, so before that only expire times below 0 would count as earlier.
     */
    private static long mExpireTime = 0;
    /**
     * Page size for the cache read; the network load passes no count.
     */
    public static final int LOAD_COUNT = 12;

    static {
        fixHelper.fixfunc(new int[]{3512, 3513, 3514, 3515, 3516, 3517, 3518, 3519, 3520, 3521, 3522, 3523, 3524, 3525,
                3526, 3527});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }


    //// Public Region Start
    public void loadBanner() {
        ADNWer.getInstance().loadBanner();
    }

    public void            refreshDate() {
        // All three cursors go back to -1 so the load starts at the top.
        mLastID = LAST_ID_REFRESH;
        mLastPublishTime = LAST_ID_REFRESH;
        mLastExpireTime = LAST_ID_REFRESH;
        // dates that expired before this refresh go under the history header
        mExpireTime = System.currentTimeMillis();
        loadDate();
    }

    public void            loadMoreDate() {
        // Continues from the cursors that loadMoreList left.
        loadDate();
    }

    public Call               attend(DateEntity dateEntity) {
        return DateMainNWer.getInstance().attend(dateEntity);
    }

    public Call               interestDate(long dateID) {
        return DateMainNWer.getInstance().interestDate(UserManager.getInstance().getUser().getUser_token(), dateID);
    }

    public int                handleInterest(InterestDateEvent dateEvent) {
        for (int i = 0; i < getDateList().size(); i++) {
            DateEntity date = getDateList().get(i);
            if (date.getID() == dateEvent.getDateID()) {
                // Flips the flag instead of reading it from the event and takes the count from the
                // event's result. Returns the changed position, or -1 if the date is not in the
                // list.
                date.setInterest(!date.getInterest());
                date.setInterest_count(dateEvent.getResult());
                return i;
            }
        }
        return -1;
    }

    public int                handleDeleteDate(long dateID) {
        for (int i = 0; i < getDateList().size(); i++) {
            if (getDateList().get(i).getID() == dateID) {
                // Stops at the first match, so a duplicate id further down is kept.
                getDateList().remove(i);
                return i;
            }
        }
        return -1;
    }

    public List<DateEntity>   getDateList() {
        if (mDateList == null) {
            mDateList = new ArrayList<>();
        }
        return mDateList;
    }
    //// Public Region End

    //// Cache Region Start
    public void               refreshDateFromDB() {
        // Unlike refreshDate, this leaves mExpireTime unchanged.
        mLastID = LAST_ID_REFRESH;
        mLastPublishTime = LAST_ID_REFRESH;
        mLastExpireTime = LAST_ID_REFRESH;
        loadDateFromCache();
    }

    public void               insertNewDate(DateEntity dateEntity) {
        getDateList().add(0, dateEntity);
        // Written to the cache at once, while loaded pages reach it only through cacheAll.
        DataCore.getInstance().getWriteSession().getDateEntityDao().insertOrReplace(dateEntity);
    }

    public void               refreshList(List<DateEntity> dateEntities) {
        // Clearing first means loadMoreList sets the cursors from the new page's last date.
        getDateList().clear();
        loadMoreList(dateEntities);
    }

    public void               loadMoreList(List<DateEntity> dateEntities) {
        getDateList().addAll(dateEntities);
        // the next page continues after the last date shown
        if (!getDateList().isEmpty()) {
            // For example, if the last date has id 57, the next load asks for dates after 57.
            DateEntity last = getDateList().get(getDateList().size() - 1);
            mLastID = last.getID();
            mLastPublishTime = last.getPublish_time();
            mLastExpireTime = last.getExpire_time();
        }
    }

    public void               cacheAll() {
        DataCore.getInstance().getWriteSession().getDateEntityDao().insertOrReplaceInTx(getDateList());
    }
    //// Cache Region End

    //// Private Region Start
    private void         loadDate() {
        loadDateFromNetWork();
    }

    private void         loadDateFromCache() {
        // The cache reader gets the page size, all three cursors and the refresh moment.
        DateMainDBer.getInstance().loadData(LOAD_COUNT, mLastID, mLastPublishTime, mLastExpireTime, mExpireTime);
    }

    private void         loadDateFromNetWork() {
        // Only the id cursor reaches the network; the first argument is always 0.
        DateMainNWer.getInstance().loadData(0, mLastID);
    }

    //// Private Region End

    //// Public Static Function Region Start
    // Index of the first entry whose expire time lies before mExpireTime, or -1 if there is none
    public static int    findFirstExpireDatePos(List<DateEntity> dateEntities) {
        if (dateEntities != null) {
            for (int i = 0; i < dateEntities.size(); i++) {
                // Strictly earlier, so a date expiring exactly at the refresh moment stays above
                // the header. For example, a refresh at 1000 with expire times 3000, 1500, 900
                // gives 2.
                if (dateEntities.get(i).getExpire_time() < mExpireTime) {
                    return i;
                }
            }
        }
        return -1;
    }
    //// Public Static Function Region End
}
