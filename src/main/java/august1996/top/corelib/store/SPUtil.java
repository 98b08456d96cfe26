/*
 * Stores values under string keys in one private SharedPreferences file, turning objects other
 * than strings into Gson JSON and back. init must run first, since every other method uses sp and
 * would throw NullPointerException before it. Writes go through apply, so later reads see them at
 * once while the disk write happens in the background.
 */
package august1996.top.corelib.store;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

/**
 * SharedPreferences的存储工具，对象以Gson的json字符串保存
 * 1.需要在Application中初始化
 */
public class SPUtil {
    private static final String SP_NAME = "corelib_sp";
    private static SharedPreferences sp;
    /**
     * One Gson instance serves every call.
     */
    private static final Gson gson = new Gson();

    public static void init(Context context) {
        sp = context.getApplicationContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    /**
     * A String is stored as it is, any other object as json. A null value removes the key.
     */
    public static void saveData(String key, Object value) {
        if (value == null) {
            remove(key);
        } else {
            // Objects share the string type, so reading such a key with getInt, getLong or
            // getBoolean throws ClassCastException.
            sp.edit().putString(key, value instanceof String ? (String) value : gson.toJson(value)).apply();
        }
    }

    /**
     * @return 没有保存时返回null
     */
    public static String getData(String key) {
        return sp.getString(key, null);
    }

    /**
     * @return 没有保存时返回null
     */
    public static <T> T getData(String key, Class<T> clazz) {
        String json = getData(key);
        // Stored text that is not valid JSON for clazz makes fromJson throw.
        return json == null ? null : gson.fromJson(json, clazz);
    }

    public static void remove(String key) {
        sp.edit().remove(key).apply();
    }

    public static int getInt(String key, int defValue) {
        return sp.getInt(key, defValue);
    }

    public static void putInt(String key, int value) {
        sp.edit().putInt(key, value).apply();
    }

    public static long getLong(String key, long defValue) {
        return sp.getLong(key, defValue);
    }

    public static void putLong(String key, long value) {
        sp.edit().putLong(key, value).apply();
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return sp.getBoolean(key, defValue);
    }

    public static void putBoolean(String key, boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }
}
