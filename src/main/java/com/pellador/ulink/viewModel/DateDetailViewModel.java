package com.pellador.ulink.viewModel;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.pellador.ulink.entity.db.DateCommentEntity;
import com.pellador.ulink.entity.db.DateEntity;

import java.util.List;

import retrofit2.Call;

public class DateDetailViewModel implements IBaseViewModel {

    /**
     * The -1 sentinel is the start value of both mLastID and mDateID; the int widens to long on
     * assignment.
     */
    public static final int LAST_ID_REFRESH = -1;
    /**
     * Same value, 12, as DateMainViewModel.LOAD_COUNT, but the two constants are separate and
     * change independently.
     */
    public static final int LOAD_COUNT = 12;
    /**
     * String form of the -1 sentinel; mAtUserID does not start with it, it starts null.
     */
    public static final String DEFAULT_AT_USER_ID = "-1";

    private DateEntity mDate;
    private List<DateCommentEntity> mCommentList;
    private long mLastID = LAST_ID_REFRESH;
    /**
     * Until setDateID runs, this equals the refresh sentinel, so a stored -1 cannot be told apart
     * from an unset id.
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
    public native void loadDate();

    /**
     * The parameter shares the name mDateID with the field but is a separate value passed by the
     * caller.
     */
    public native void handleDeleteDate(long mDateID);

    public native DateEntity getDate();

    public native void setDate(DateEntity date);

    public native long getDateID();

    public native void setDateID(long dateID);

    /**
     * Returns a raw retrofit2.Call, so the response type is unchecked at compile time.
     */
    public native Call interestDate();

    public native Call deleteDate();

    public native Call attend(DateEntity date);

    /**
     * Looks up the user for a chat and opens it.
     */
    public native void findUser(String userID);

    public native boolean getInterest();

    public native int getInterestCount();

    public native boolean belongsMe();

    public native boolean isExpire();
    //// Public Region End

    //// Cache Region Start
    public native void cacheDate();

    //// Cache Region End
    ////// Date Region End


    ////// Comment Region Start
    //// Public Region Start
    public native void loadMoreList(List<DateCommentEntity> commentEntities);

    public native void loadMoreDate();

    public native void postComment(String msg);

    public native void insertNewComment(DateCommentEntity dateCommentEntity);

    public native void refreshList(List<DateCommentEntity> commentEntities);

    public native void refreshComment();

    public native List<DateCommentEntity> getCommentList();
    //// Public Region End

    //// Cache Region Start
    public native void cacheCommentList();

    public native void refreshCommentFromDB();

    //// Cache Region End

    //// Private Region Start
    private native void loadComment();

    private native void loadCommentFromCache();

    private native void loadCommentFromNetWork();

    //// Private Region End
    ////// Comment Region End

    public native String getAtUserID();

    public native void setAtUserID(String atUserID);


}
