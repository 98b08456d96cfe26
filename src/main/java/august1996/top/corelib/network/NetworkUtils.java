package august1996.top.corelib.network;

import android.content.Context;

/**
 * 网络相关的工具
 * 1.需要在Application中初始化
 */
public class NetworkUtils {
    private static Context sContext;

    /**
     * Keeps the application context only, so no Activity is retained.
     */
    public static void init(Context context) {
        sContext = context.getApplicationContext();
    }

    /**
     * Null until init has run.
     */
    public static Context getContext() {
        return sContext;
    }
}
