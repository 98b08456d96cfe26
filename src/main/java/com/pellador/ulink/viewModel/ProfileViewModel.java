package com.pellador.ulink.viewModel;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.pellador.ulink.entity.db.ZoneUserEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ProfileViewModel implements IBaseViewModel {

    /**
     * No field has an initializer, so all of them are null until assigned.
     */
    private Map<String, List<String>> mTagMap;
    private ZoneUserEntity mUser;
    private String mUserID;
    /**
     * An array here, while ChoseSchoolViewModel keeps its year list as a List<String>.
     */
    private String[] mYearList;
    private List<String> newBookList;
    private String newConstellation;
    private List<String> newGameList;
    private String newMajor;
    private List<String> newMovieList;
    private String newNickName;
    private List<String> newPlaceList;
    private String newSchool;
    /**
     * Sex is a String here but an int in CompleteDataViewModel.completeData.
     */
    private String newSex;
    private List<String> newSportList;
    private String newYear;

    static {
        fixHelper.fixfunc(new int[]{7960, 7961, 7962, 7963, 7964, 7965, 7966, 7967, 7968, 7969, 7970, 7971, 7972, 7973,
                7974, 7975, 7976, 7977, 7978, 7979, 7980, 7981, 7982, 7983, 7984, 7985, 7986, 7987, 7988, 7989, 7990,
                7991, 7992, 7993, 7994, 7995, 7996});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public native void loadUser();

    private native void loadUserFormNetwork();

    private native void loadUserFromCache();


    //// Get/Set Region Start
    public native void setUserID(String userID);

    public native ZoneUserEntity getUser();

    public native void setUser(ZoneUserEntity user);

    public native void setNewBookList(List<String> bookList);

    public native void setNewGameList(List<String> gameList);

    public native List<String> getNewGameList();

    public native void setNewSportList(List<String> sportList);

    public native List<String> getNewSportList();

    public native void setNewMovieList(List<String> movieList);

    public native List<String> getNewMovieList();

    public native void setNewPlaceList(List<String> placeList);

    public native List<String> getNewPlaceList();

    public native String getNewSchool();

    public native void setNewSchool(String mNewSchool);

    public native String getNewNickName();

    public native void setNewNickName(String mNewNickName);

    public native String getNewSex();

    public native void setNewSex(String mNewSex);

    public native String getNewMajor();

    public native void setNewMajor(String mNewMajor);

    public native String getNewYear();

    public native void setNewYear(String mNewYear);

    public native String getNewConstellation();

    public native void setNewConstellation(String mNewConstellation);
    //// Get/Set Region End


    //// Label Region Start
    public native Map<String, List<String>> mapLabels();

    public native void updateUserInfo();

    /**
     * This getter, the next four and getUserTags return ArrayList, so results can go straight to
     * ArrayList parameters.
     */
    public native ArrayList<String> getUserGameTag();

    public native ArrayList<String> getUserBookTag();

    public native ArrayList<String> getUserSportTag();

    public native ArrayList<String> getUserMovieTag();

    public native ArrayList<String> getUserPlaceTag();

    public native ArrayList<String> getUserTags(String key);

    public native void cacheUser();

    public native String[] getYearList();
    //// Label Region End
}
