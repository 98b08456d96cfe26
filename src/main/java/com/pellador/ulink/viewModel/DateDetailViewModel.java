/*
 * Holds one date and its comment list for the detail screen. The date id comes from mDate once a
 * date is set, and from mDateID before that. Comments are paged by mLastID: refreshComment and
 * refreshCommentFromDB reset it to -1, and loadMoreList moves it to the last comment shown. Loads
 * go to DateDetailNWer or DateDetailDBer, and their pages come back through refreshList or
 * loadMoreList. Calls that send a token read it from UserManager's signed-in user.
 */
package com.pellador.ulink.viewModel;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.pellador.ulink.dal.database.core.DataCore;
import com.pellador.ulink.dal.database.databaser.DateDetailDBer;
import com.pellador.ulink.dal.network.DateDetailNWer;
import com.pellador.ulink.dal.network.DateMainNWer;
import com.pellador.ulink.entity.db.DateCommentEntity;
import com.pellador.ulink.entity.db.DateEntity;
import com.pellador.ulink.util.InfoHelper;
import com.pellador.ulink.util.UserManager;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class DateDetailViewModel implements IBaseViewModel {

    /**
     * -1 means no paging position yet, so a load with it asks for the first page; mDateID also
     * starts at -1.
     */
    public static final int LAST_ID_REFRESH = -1;
    public static final int LOAD_COUNT = 12;
    public static final String DEFAULT_AT_USER_ID = "-1";

    private DateEntity mDate;
    private List<DateCommentEntity> mCommentList;
    private long mLastID = LAST_ID_REFRESH;
    /**
     * Read only while mDate is null; see getDateID.
     */
    private long mDateID = LAST_ID_REFRESH;
    private String mAtUserID;

    static {
        fixHelper.fixfunc(new int[]{3195, 3196, 3197, 3198, 3199, 3200, 3201, 3202, 3203, 3204, 3205, 3206, 3207, 3208,
                3209, 3210, 3211, 3212, 3213, 3214, 3215, 3216, 3217, 3218, 3219, 3220, 3221, 3222});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    ////// Date Region Start
    //// Public Region Start
    public void loadDate() {
        // Uses getDateID, so setDate or setDateID must come first; with neither, the id sent is
        // -1.
        DateDetailNWer.getInstance().loadDate(getDateID());
    }

    public void handleDeleteDate(long dateID) {
        // Removes only the cached row; mDate and the comment list in memory stay as they are.
        DataCore.getInstance().getWriteSession().getDateEntityDao().deleteByKey(dateID);
    }

    public DateEntity getDate() {
        return mDate;
    }

    public void setDate(DateEntity date) {
        mDate = date;
    }

    public long getDateID() {
        // a date handed in brings its own id
        return mDate != null ? mDate.getID() : mDateID;
    }

    public void setDateID(long dateID) {
        mDateID = dateID;
    }

    public Call interestDate() {
        // Needs a signed-in user, because the token is read from UserManager's user.
        return DateMainNWer.getInstance().interestDate(UserManager.getInstance().getUser().getUser_token(), getDateID());
    }

    public Call deleteDate() {
        return DateDetailNWer.getInstance().deleteDate(UserManager.getInstance().getUser().getUser_token(), getDateID());
    }

    public Call attend(DateEntity date) {
        return DateMainNWer.getInstance().attend(date);
    }

    public boolean getInterest() {
        // false while no date is loaded.
        return mDate != null && mDate.getInterest();
    }

    public int getInterestCount() {
        return mDate == null ? 0 : mDate.getInterest_count();
    }

    public boolean belongsMe() {
        // Throws NullPointerException while no date is set, as isExpire does.
        return InfoHelper.isMe(mDate.getPublisher_id());
    }

    public boolean isExpire() {
        // A date whose expire time equals the current time already counts as expired.
        return mDate.getExpire_time() <= System.currentTimeMillis();
    }
    //// Public Region End

    //// Cache Region Start
    public void cacheDate() {
        // insertOrReplace keys on the date's id, so an older cached copy is overwritten.
        DataCore.getInstance().getWriteSession().getDateEntityDao().insertOrReplace(mDate);
    }

    //// Cache Region End
    ////// Date Region End


    ////// Comment Region Start
    //// Public Region Start
    public void loadMoreList(List<DateCommentEntity> commentEntities) {
        // If the list is still empty after appending, mLastID keeps its old value, for example -1
        // after a refresh.
        getCommentList().addAll(commentEntities);
        // the next page continues after the last comment shown
        if (!getCommentList().isEmpty()) {
            mLastID = getCommentList().get(getCommentList().size() - 1).getId();
        }
    }

    public void loadMoreDate() {
        // Continues from mLastID, so loadMoreList must have recorded the last comment of the
        // previous page.
        loadComment();
    }

    public void postComment(String msg) {
        // When no user is being answered, DEFAULT_AT_USER_ID "-1" is sent in its place.
        String atUserID = mAtUserID == null ? DEFAULT_AT_USER_ID : mAtUserID;
        DateDetailNWer.getInstance().postNewComment(UserManager.getInstance().getUser().getUser_token(), atUserID, getDateID(), msg);
    }

    /**
     * mLastID is not moved and still points at the tail of the list.
     */
    public void insertNewComment(DateCommentEntity dateCommentEntity) {
        // the newest comment comes first
        getCommentList().add(0, dateCommentEntity);
    }

    public void refreshList(List<DateCommentEntity> commentEntities) {
        // Clearing first means loadMoreList takes the new page's last id, so paging restarts after
        // the fresh first page.
        getCommentList().clear();
        loadMoreList(commentEntities);
    }

    public void refreshComment() {
        // Resetting to -1 before the load asks for the first page rather than the next one.
        mLastID = LAST_ID_REFRESH;
        loadComment();
    }

    public List<DateCommentEntity> getCommentList() {
        if (mCommentList == null) {
            mCommentList = new ArrayList<>();
        }
        return mCommentList;
    }
    //// Public Region End

    //// Cache Region Start
    public void cacheCommentList() {
        // Writes every comment now shown, in one transaction.
        DataCore.getInstance().getWriteSession().getDateCommentEntityDao().insertOrReplaceInTx(getCommentList());
    }

    public void refreshCommentFromDB() {
        // Same reset as refreshComment, but the first page is read from the cache.
        mLastID = LAST_ID_REFRESH;
        loadCommentFromCache();
    }

    //// Cache Region End

    //// Private Region Start
    private void loadComment() {
        // Comment pages come only from the network here; the cache is read through
        // refreshCommentFromDB.
        loadCommentFromNetWork();
    }

    private void loadCommentFromCache() {
        DateDetailDBer.getInstance().loadComments(getDateID(), mLastID);
    }

    private void loadCommentFromNetWork() {
        DateDetailNWer.getInstance().loadComments(getDateID(), mLastID);
    }

    //// Private Region End
    ////// Comment Region End

    public String getAtUserID() {
        return mAtUserID;
    }

    public void setAtUserID(String atUserID) {
        mAtUserID = atUserID;
    }


}
