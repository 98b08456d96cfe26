/*
 * Wraps crash reporting and usage analytics. init sets up Bugly crash reports and Umeng options.
 * Pages registered by class map to names that are reported on page start and end, and onEvent
 * sends events with optional key-value pairs. Two helpers sort a post's hour of day and a reply's
 * age into fixed label strings.
 */
package net.pellador.common.util;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.tencent.bugly.crashreport.CrashReport;
import com.umeng.analytics.MobclickAgent;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import net.pellador.common.util.sys.SystemUtil;

public class StatisticsUtils {
    private static final Map<String, String> sPageMap = new HashMap<>();

    public static void init(Context context) {
        initCrashReport(context);
        initUMeng(context);
    }

    private static void initUMeng(Context context) {
        // Turns off Umeng's automatic activity timing, leaving page timing to onPageStart and
        // onPageEnd, and turns on encryption of what is sent.
        MobclickAgent.openActivityDurationTrack(false);
        MobclickAgent.enableEncrypt(true);
    }

    private static void initCrashReport(Context context) {
        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(context);
        // Crash reports are uploaded only from the process that SystemUtil.inMainProcess accepts.
        strategy.setUploadProcess(SystemUtil.inMainProcess(context));

        CrashReport.initCrashReport(context, "YOUR_BUGLY_APP_ID", true, strategy);
    }

    public static void registerPage(Class page, String name) {
        sPageMap.put(page.getName(), name);
    }

    public static void onPageStart(Object page) {
        // The lookup uses the runtime class name, so a subclass of a registered page counts as
        // unregistered. Unregistered pages, and pages registered with an empty name, are not
        // reported.
        String s = sPageMap.get(page.getClass().getName());
        if (!TextUtils.isEmpty(s)) {
            Log.i("TAG", "onPageStart:" + s);
            MobclickAgent.onPageStart(s);
        }
    }

    public static void onPageEnd(Object page) {
        String s = sPageMap.get(page.getClass().getName());
        if (!TextUtils.isEmpty(s)) {
            Log.i("TAG", "onPageEnd:" + s);
            MobclickAgent.onPageEnd(s);
        }
    }

    public static void onEvent(Context context, String eventId, String... args) {
        if (context == null) {
            return;
        }

        HashMap<String, String> params = null;

        if (args != null && args.length != 0) {
            // Arguments pair up as key then value, so ("from", "home", "kind", "video") yields
            // {from=home, kind=video}. An odd count logs a warning, and the event is still sent
            // without parameters.
            if (args.length % 2 == 0) {
                params = new HashMap<>();
                for (int i = 0; i < args.length; ) {
                    params.put(args[i++], args[i++]);
                }
            } else {
                Log.w("onEvent", "事件参数格式为奇数，参数统计失败");
            }
        }
        if (params == null) {
            MobclickAgent.onEvent(context, eventId);
        } else {
            MobclickAgent.onEvent(context, eventId, params);
        }
    }

    /**
     * Shared by every formatDatePostTime call, each of which overwrites its time.
     */
    static Calendar instance = Calendar.getInstance();

    public static String formatDatePostTime(long timestamp) {
        instance.setTimeInMillis(timestamp);
        // Hours plus minutes as a fraction, in the default time zone; for example, 14:45 gives
        // 14.75.
        float x = instance.get(Calendar.HOUR_OF_DAY) + instance.get(Calendar.MINUTE) / 60f;
        // Buckets compare hours with their minutes, so 07:00 counts as <=7, while 07:59 and 09:00
        // fall in the 7:00–9:00 bucket and 09:30 in the next.
        if (x <= 7) {
            return "00：00<x<=7:00";
        } else if (x <= 9) {
            return "7：00<x<=9：00";
        } else if (x <= 12) {
            return "9:00<x<=12:00";
        } else if (x <= 15) {
            return "12:00<x<=15:00";
        } else if (x <= 19) {
            return "15:00<x<=19:00";
        } else if (x <= 20) {
            return "19:00<x<=20:00";
        } else if (x <= 24) {
            return "20:00<x<=24:00";
        } else {
            return "未知";
        }
    }

    public static String formatDateReplyTime(long timestamp) {
        long now = System.currentTimeMillis();
        long cha = now - timestamp;
        if (cha > 0) {
            // cha is how long ago the timestamp was, in milliseconds; for example, 90 minutes ago
            // lands in "1h<x<=3h". A future timestamp, or one 72 hours old or more, gives "未知".
            if (cha < 60 * 60 * 1000) {
                return "0<x<=60min";
            } else if (cha < 3 * 60 * 60 * 1000) {
                return "1h<x<=3h";
            } else if (cha < 10 * 60 * 60 * 1000) {
                return "3h<x<=10h";
            } else if (cha < 24 * 60 * 60 * 1000) {
                return "10h<x<=24h";
            } else if (cha < 2 * 24 * 60 * 60 * 1000) {
                return "24<x<=48";
            } else if (cha < 3 * 24 * 60 * 60 * 1000) {
                return "48<x<=72";
            }
        }
        return "未知";
    }
}
