/*
 * Turns timestamps into Chinese display text. format gives a PrettyTime relative phrase, with the
 * JustNow unit mapped to a TimeFormat whose four methods are native. formatActivityTime gives a
 * day word plus a 12-hour clock when the date is within two days of today in the same year, and
 * falls back to format otherwise.
 */
package net.pellador.common.util;

import a.does.not.Exists0;

import android.os.Build;
import android.text.TextUtils;
import android.util.SparseArray;

import com.ali.fixHelper;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.ocpsoft.prettytime.Duration;
import org.ocpsoft.prettytime.PrettyTime;
import org.ocpsoft.prettytime.TimeFormat;
import org.ocpsoft.prettytime.units.JustNow;

public class TimeFormatter {
    /**
     * Built on the first formatActivityTime call and reused afterwards; its keys are day
     * differences from today, from -2 to 2.
     */
    private static SparseArray<String> dayMap;

    public TimeFormatter() {
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public static String format(long timestamp) {
        // A new PrettyTime is built on every call and measures from the current time.
        return new PrettyTime(Locale.CHINESE)
                .registerUnit(new JustNow(), new TimeFormat() {
                    static {
                        fixHelper.fixfunc(new int[]{3722, 3723, 3724, 3725});
                        if (Build.VERSION.SDK_INT <= 0) {
                            Exists0.class.toString();
                        }
                    }

                    @Override
                    public native String format(Duration duration);

                    @Override
                    public native String decorate(Duration duration, String time);

                    @Override
                    public native String formatUnrounded(Duration duration);

                    @Override
                    public native String decorateUnrounded(Duration duration, String time);
                })
                .format(new Date(timestamp));
    }

    public static String formatActivityTime(long timestamp) {
        if (dayMap == null) {
            dayMap = new SparseArray<>();
            dayMap.put(-2, "前天");
            dayMap.put(-1, "昨天");
            dayMap.put(0, "今天");
            dayMap.put(1, "明天");
            dayMap.put(2, "后天");
        }
        StringBuilder time = new StringBuilder();

        long now = System.currentTimeMillis();

        Calendar date = Calendar.getInstance();
        date.setTimeInMillis(timestamp);

        Calendar dateNow = Calendar.getInstance();
        dateNow.setTimeInMillis(now);

        // 仅在同一年内按天数差取相对日期，其余情况走通用格式
        int dayDiff = date.get(Calendar.YEAR) == dateNow.get(Calendar.YEAR)
                ? date.get(Calendar.DAY_OF_YEAR) - dateNow.get(Calendar.DAY_OF_YEAR)
                : Integer.MIN_VALUE;
        // A difference outside -2 to 2, or the Integer.MIN_VALUE used across years, has no entry,
        // so get returns null and format takes over. For example, Dec 31 seen from Jan 1 is not
        // shown as 昨天.
        String day = dayMap.get(dayDiff);
        String s;
        if (TextUtils.isEmpty(day)) {
            s = format(timestamp);
        } else {
            time.append(day);

            int hour = date.get(Calendar.HOUR_OF_DAY);
            // Hours 13 to 23 are shown under 下午 with 12 subtracted, so 15:05 yesterday gives 昨天下午
            // 03:05. Hours 0 to 12 keep their value under 上午.
            if (hour > 12) {
                time.append("下午 ");
                hour -= 12;
            } else {
                time.append("上午 ");
            }
            if (hour < 10) {
                time.append("0");
            }
            time.append(hour).append(":");

            int min = date.get(Calendar.MINUTE);
            if (min < 10) {
                time.append("0");
            }
            time.append(min);
            s = time.toString();
        }

        return s;
    }
}
