package com.pellador.ulink.viewModel;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Every method is native, so each call needs its native implementation linked first, or it throws
 * UnsatisfiedLinkError.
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
     * Only this map is non-null from construction; the two lists stay null until assigned, so
     * readers must handle null.
     */
    private Map<String, List<String>> mSpecialtyMap = new HashMap<>();
    private List<String> mYearList = null;

    static {
        fixHelper.fixfunc(new int[]{5955, 5956, 5957, 5958, 5959, 5960});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public static synchronized ChoseSchoolViewModel getInstace() {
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
    public native void disposeData(String tag, String name, String keyword);

    /**
     * The tag's list as last loaded.
     */
    public native List<String> getCurrentDate(String tag);

    public native List<String> getAllSchool();

    public native List<String> getAllSpecialtyByCName(String cName);

    public native List<String> getAllYear();

    public native List<String> getAllSpecialtyByCNameAndKeyword(String cName, String keyword);

    public native List<String> getYearByKeyword(String keyword);

    public native List<String> getSchoolsByKeyword(String keyword);
}
