package com.pellador.ulink.viewModel;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.pellador.ulink.entity.db.DateEntity;
import com.pellador.ulink.event.InterestDateEvent;

import java.util.List;

import retrofit2.Call;

public class DateMainViewModel implements IBaseViewModel {

    private List<DateEntity> mDateList;
    public static final int LAST_ID_REFRESH = -1;

    /**
     * All three cursors start at the -1 sentinel; the int constant widens to long.
     */
    private long mLastID = LAST_ID_REFRESH;
    private long mLastPublishTime = LAST_ID_REFRESH;
    private long mLastExpireTime = LAST_ID_REFRESH;

    /**
     * Static, so one value is shared by every instance and by findFirstExpireDatePos; it starts at
     * 0.
     */
    private static long mExpireTime = 0;
    public static final int LOAD_COUNT = 12;

    static {
        fixHelper.fixfunc(new int[]{3512, 3513, 3514, 3515, 3516, 3517, 3518, 3519, 3520, 3521, 3522, 3523, 3524, 3525,
                3526, 3527});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }


    //// Public Region Start
    public native void loadBanner();

    public native void            refreshDate();

    public native void            loadMoreDate();

    public native Call               attend(DateEntity dateEntity);

    public native Call               interestDate(long mDateID);

    public native int                handleInterest(InterestDateEvent dateEvent);

    public native int                handleDeleteDate(long mDateID);

    public native List<DateEntity>   getDateList();
    //// Public Region End

    //// Cache Region Start
    public native void               refreshDateFromDB();

    public native void               insertNewDate(DateEntity dateEntity);

    public native void               refreshList(List<DateEntity> dateEntities);

    public native void               loadMoreList(List<DateEntity> dateEntities);

    public native void               cacheAll();
    //// Cache Region End

    //// Private Region Start
    private native void         loadDate();

    private native void         loadDateFromCache();

    private native void         loadDateFromNetWork();

    //// Private Region End

    //// Public Static Function Region Start
    // Index of the first entry whose expire time lies before mExpireTime, or -1 if there is none
    public static int    findFirstExpireDatePos(List<DateEntity> dateEntities) {
        // A null list is treated like an empty one: both give -1. A null element throws
        // NullPointerException.
        if (dateEntities != null) {
            for (int i = 0; i < dateEntities.size(); i++) {
                // Strict less-than: an entry whose expire time equals mExpireTime does not match.
                // Example: times [500, 300, 100] with mExpireTime 250 give 2. While mExpireTime is
                // 0, only negative times match.
                if (dateEntities.get(i).getExpire_time() < mExpireTime) {
                    return i;
                }
            }
        }
        return -1;
    }
    //// Public Static Function Region End
}
