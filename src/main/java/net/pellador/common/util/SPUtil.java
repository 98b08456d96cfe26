package net.pellador.common.util;

/**
 * App-wide settings kept in the corelib store, which the Application initialises.
 */
public class SPUtil {
    private static final String KEY_VERSION_CODE = "version_code";
    private static final String KEY_COMPLETED_DATA_TIME = "completed_data_time";
    private static final SPUtil sInstance = new SPUtil();

    private SPUtil() {
    }

    public static SPUtil getInstance() {
        return sInstance;
    }

    /**
     * @return -1 until a version code has been saved
     */
    public int getVersionCode() {
        return august1996.top.corelib.store.SPUtil.getInt(KEY_VERSION_CODE, -1);
    }

    public void setVersionCode(int versionCode) {
        august1996.top.corelib.store.SPUtil.putInt(KEY_VERSION_CODE, versionCode);
    }

    public void setCompletedDataTime(String time) {
        august1996.top.corelib.store.SPUtil.saveData(KEY_COMPLETED_DATA_TIME, time);
    }
}
