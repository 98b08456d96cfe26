package net.pellador.common.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * 日期的格式化与解析，与DateTimePickerDialog的滚轮文字对应
 */
public class DateUtil {
    private static final String MONTH_DAY = "M月d日";
    /**
     * The afternoon label of the period wheel (string noon). Any other label is the morning.
     */
    private static final String AFTERNOON = "下午";

    /**
     * @return 如 "3月5日"
     */
    public static String getMonthDay(long time) {
        return new SimpleDateFormat(MONTH_DAY, Locale.CHINA).format(time);
    }

    /**
     * 由滚轮上的文字得到时间(毫秒)
     * @param day 今天，或getMonthDay给出的日期
     * @param period 上午或下午
     * @param hour 1到12
     * @param minute 00到59
     */
    public static long getTime(String day, String period, String hour, String minute) {
        Calendar time = Calendar.getInstance();
        try {
            Calendar date = Calendar.getInstance();
            date.setTime(new SimpleDateFormat(MONTH_DAY, Locale.CHINA).parse(day));
            // The wheel reaches 60 days ahead, so a month before this one lies in next year.
            int year = time.get(Calendar.YEAR) + (date.get(Calendar.MONTH) < time.get(Calendar.MONTH) ? 1 : 0);
            time.set(year, date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH));
        } catch (ParseException e) {
            // "today" is no month-day, so the date stays today's
        }
        // 12 is the start of the period: 上午 12:30 is 00:30 and 下午 12:30 is 12:30.
        int hourOfDay = Integer.parseInt(hour) % 12 + (AFTERNOON.equals(period) ? 12 : 0);
        time.set(Calendar.HOUR_OF_DAY, hourOfDay);
        time.set(Calendar.MINUTE, Integer.parseInt(minute));
        time.set(Calendar.SECOND, 0);
        time.set(Calendar.MILLISECOND, 0);
        return time.getTimeInMillis();
    }
}
