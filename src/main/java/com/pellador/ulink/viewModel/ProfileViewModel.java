/*
 * Backs the profile screen: it loads a zone user by mUserID from the cache and then from the
 * network, holds the loaded user, and gathers edits in the new* fields. updateUserInfo turns only
 * the fields that were set into one JSON body, nesting school, major and year under education and
 * the label lists under tags. mapLabels and getUserTags read the user's tags by label. getYearList
 * reuses the year range of ChoseSchoolViewModel.
 */
package com.pellador.ulink.viewModel;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.pellador.ulink.dal.database.core.DataCore;
import com.pellador.ulink.dal.database.databaser.ZoneDBer;
import com.pellador.ulink.dal.network.ProfileNWer;
import com.pellador.ulink.dal.network.ZoneNWer;
import com.pellador.ulink.entity.db.ZoneUserEntity;
import com.pellador.ulink.util.InfoHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ProfileViewModel implements IBaseViewModel {

    /**
     * Rebuilt by each mapLabels call, mapping each tag's label to its content.
     */
    private Map<String, List<String>> mTagMap;
    /**
     * Set from outside through setUser; the label, tag and cache methods need it to be non-null.
     */
    private ZoneUserEntity mUser;
    /**
     * Must be set before loadUser, which passes it to both loaders.
     */
    private String mUserID;
    private String[] mYearList;
    /**
     * The new* fields hold edits from the screen: null means unchanged, and only the non-null ones
     * reach updateUserInfo.
     */
    private List<String> newBookList;
    private String newConstellation;
    private List<String> newGameList;
    private String newMajor;
    private List<String> newMovieList;
    private String newNickName;
    private List<String> newPlaceList;
    private String newSchool;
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

    public void loadUser() {
        // Starts the cache read before the network request.
        loadUserFromCache();
        loadUserFormNetwork();
    }

    private void loadUserFormNetwork() {
        ZoneNWer.getInstance().loadUser(mUserID);
    }

    private void loadUserFromCache() {
        ZoneDBer.getInstance().loadUser(mUserID);
    }


    //// Get/Set Region Start
    public void setUserID(String userID) {
        mUserID = userID;
    }

    public ZoneUserEntity getUser() {
        return mUser;
    }

    public void setUser(ZoneUserEntity user) {
        mUser = user;
    }

    public void setNewBookList(List<String> bookList) {
        newBookList = bookList;
    }

    public void setNewGameList(List<String> gameList) {
        newGameList = gameList;
    }

    public List<String> getNewGameList() {
        return newGameList;
    }

    public void setNewSportList(List<String> sportList) {
        newSportList = sportList;
    }

    public List<String> getNewSportList() {
        return newSportList;
    }

    public void setNewMovieList(List<String> movieList) {
        newMovieList = movieList;
    }

    public List<String> getNewMovieList() {
        return newMovieList;
    }

    public void setNewPlaceList(List<String> placeList) {
        newPlaceList = placeList;
    }

    public List<String> getNewPlaceList() {
        return newPlaceList;
    }

    public String getNewSchool() {
        return newSchool;
    }

    public void setNewSchool(String mNewSchool) {
        newSchool = mNewSchool;
    }

    public String getNewNickName() {
        return newNickName;
    }

    public void setNewNickName(String mNewNickName) {
        newNickName = mNewNickName;
    }

    public String getNewSex() {
        return newSex;
    }

    public void setNewSex(String mNewSex) {
        newSex = mNewSex;
    }

    public String getNewMajor() {
        return newMajor;
    }

    public void setNewMajor(String mNewMajor) {
        newMajor = mNewMajor;
    }

    public String getNewYear() {
        return newYear;
    }

    public void setNewYear(String mNewYear) {
        newYear = mNewYear;
    }

    public String getNewConstellation() {
        return newConstellation;
    }

    public void setNewConstellation(String mNewConstellation) {
        newConstellation = mNewConstellation;
    }
    //// Get/Set Region End


    //// Label Region Start
    public Map<String, List<String>> mapLabels() {
        mTagMap = new HashMap<>();
        // A user with no tags gives an empty map; if two tags share a label, the later one wins.
        if (mUser.getTags() != null) {
            for (ZoneUserEntity.TagEntity tag : mUser.getTags()) {
                mTagMap.put(tag.getLabel(), tag.getContent());
            }
        }
        return mTagMap;
    }

    public void updateUserInfo() {
        // only what was changed on the screen is sent
        JSONObject content = new JSONObject();
        if (newNickName != null) {
            content.put("nick_name", newNickName);
        }
        if (newSex != null) {
            // The sex text is turned into an int by InfoHelper before it is sent.
            content.put("gender", InfoHelper.getSexInt(newSex));
        }
        JSONObject education = new JSONObject();
        if (newSchool != null) {
            education.put("school", newSchool);
        }
        if (newMajor != null) {
            education.put("major", newMajor);
        }
        if (newYear != null) {
            education.put("year", newYear);
        }
        // The education object is sent only when at least one of its fields changed.
        if (!education.isEmpty()) {
            content.put("education", education);
        }
        JSONArray tags = new JSONArray();
        // The constellation is a single value but is sent as a one-item list, like the other tags.
        addTag(tags, InfoHelper.CONSTELLATION_VALUE, newConstellation == null ? null : Collections.singletonList(newConstellation));
        addTag(tags, InfoHelper.GAMES_VALUE, newGameList);
        addTag(tags, InfoHelper.MOVIES_VALUE, newMovieList);
        addTag(tags, InfoHelper.SPORTS_VALUE, newSportList);
        addTag(tags, InfoHelper.PLACES_VALUE, newPlaceList);
        addTag(tags, InfoHelper.BOOKS_VALUE, newBookList);
        if (!tags.isEmpty()) {
            content.put("tags", tags);
        }
        // With no edits nothing is sent; for example, if only newNickName is set, the body is just
        // {"nick_name": ...}.
        if (!content.isEmpty()) {
            ProfileNWer.getInstance().updateUserInfo(content.toJSONString());
        }
    }

    /**
     * Adds a tag as Homepage/setInfo takes it, {label, content}, when it was changed.
     */
    private static void addTag(JSONArray tags, String label, List<String> content) {
        if (content != null) {
            // fluentPut returns the same object, so label and content are set in one expression.
            tags.add(new JSONObject().fluentPut("label", label).fluentPut("content", content));
        }
    }

    public ArrayList<String> getUserGameTag() {
        return getUserTags(InfoHelper.GAMES_VALUE);
    }

    public ArrayList<String> getUserBookTag() {
        return getUserTags(InfoHelper.BOOKS_VALUE);
    }

    public ArrayList<String> getUserSportTag() {
        return getUserTags(InfoHelper.SPORTS_VALUE);
    }

    public ArrayList<String> getUserMovieTag() {
        return getUserTags(InfoHelper.MOVIES_VALUE);
    }

    public ArrayList<String> getUserPlaceTag() {
        return getUserTags(InfoHelper.PLACES_VALUE);
    }

    public ArrayList<String> getUserTags(String key) {
        List<String> tags = mapLabels().get(key);
        // Returns a copy, so changes to the result do not reach the user's tags; a missing label
        // gives an empty list.
        return tags == null ? new ArrayList<String>() : new ArrayList<>(tags);
    }

    public void cacheUser() {
        // Writes mUser over its cached row.
        DataCore.getInstance().getWriteSession().getZoneUserEntityDao().insertOrReplace(mUser);
    }

    public String[] getYearList() {
        if (mYearList == null) {
            // Built once from ChoseSchoolViewModel's years, 2000 to the current year, and kept for
            // later calls.
            mYearList = ChoseSchoolViewModel.getInstance().getAllYear().toArray(new String[0]);
        }
        return mYearList;
    }
    //// Label Region End
}
