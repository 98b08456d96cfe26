package com.pellador.ulink.viewModel;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.pellador.ulink.dal.database.core.CollegeDBManager;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Schools and their specialties from the college database, and the years of entry, for the
 * pickers; each list can be narrowed by a keyword.
 */
public class ChoseSchoolViewModel implements IBaseViewModel {

    public static final int SCHOOL_START_YEAR = 2000;
    /**
     * Tags of disposeData and getCurrentDate; a listener gets its result with the same tag.
     */
    public static final String COL_SCHOOL = "school";
    public static final String COL_SPECIALTY = "specialty";
    public static final String COL_YEAR = "year";

    private static ChoseSchoolViewModel sInstance;

    /**
     * Screen listeners by the screen's class name.
     */
    private Map<String, OnDataListener> mListenerMap = new HashMap<>();

    public interface OnDataListener {
        void onData(Object data, String tag);
    }

    private List<String> mSchoolList = null;
    /**
     * The specialties last listed for each school; mSchool is the school last asked for.
     */
    private Map<String, List<String>> mSpecialtyMap = new HashMap<>();
    private List<String> mYearList = null;
    private String mSchool = null;

    static {
        fixHelper.fixfunc(new int[]{5955, 5956, 5957, 5958, 5959, 5960});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public static synchronized ChoseSchoolViewModel getInstance() {
        if (sInstance == null) {
            sInstance = new ChoseSchoolViewModel();
        }
        return sInstance;
    }

    public void register(String name, OnDataListener listener) {
        mListenerMap.put(name, listener);
    }

    /**
     * Looks up the tag's list for the keyword and hands it to the listener registered under name.
     */
    public void disposeData(String tag, String name, String keyword) {
        List<String> data = null;
        switch (tag) {
            case COL_SCHOOL:
                data = getSchoolsByKeyword(keyword);
                break;
            case COL_SPECIALTY:
                // A school's name lists its specialties; other text narrows the last school's.
                if (getAllSchool().contains(keyword)) {
                    mSchool = keyword;
                    keyword = "";
                }
                data = getAllSpecialtyByCNameAndKeyword(mSchool, keyword);
                mSpecialtyMap.put(mSchool, data);
                break;
            case COL_YEAR:
                data = getYearByKeyword(keyword);
                break;
        }
        OnDataListener listener = mListenerMap.get(name);
        if (listener != null) {
            listener.onData(data, tag);
        }
    }

    /**
     * The tag's list as last loaded.
     */
    public List<String> getCurrentDate(String tag) {
        switch (tag) {
            case COL_SCHOOL:
                return getAllSchool();
            case COL_SPECIALTY:
                List<String> specialties = mSpecialtyMap.get(mSchool);
                return specialties == null ? new ArrayList<String>() : specialties;
            default:
                return getAllYear();
        }
    }

    /**
     * Every school of the college database, read once.
     */
    public List<String> getAllSchool() {
        if (mSchoolList == null) {
            mSchoolList = CollegeDBManager.getInstance().getCollegeList();
        }
        return mSchoolList;
    }

    public List<String> getAllSpecialtyByCName(String cName) {
        return CollegeDBManager.getInstance().getSpecialtyListByCName(cName);
    }

    /**
     * From SCHOOL_START_YEAR to this year.
     */
    public List<String> getAllYear() {
        if (mYearList == null) {
            mYearList = new ArrayList<>();
            for (int year = SCHOOL_START_YEAR; year <= Calendar.getInstance().get(Calendar.YEAR); year++) {
                mYearList.add(String.valueOf(year));
            }
        }
        return mYearList;
    }

    public List<String> getAllSpecialtyByCNameAndKeyword(String cName, String keyword) {
        return filter(getAllSpecialtyByCName(cName), keyword);
    }

    public List<String> getYearByKeyword(String keyword) {
        return filter(getAllYear(), keyword);
    }

    /**
     * The schools whose names hold the keyword, in a new list.
     */
    public List<String> getSchoolsByKeyword(String keyword) {
        return filter(getAllSchool(), keyword);
    }

    private static List<String> filter(List<String> list, String keyword) {
        List<String> result = new ArrayList<>();
        for (String item : list) {
            if (item.contains(keyword)) {
                result.add(item);
            }
        }
        return result;
    }
}
