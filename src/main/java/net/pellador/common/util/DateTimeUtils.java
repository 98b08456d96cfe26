/*
 * Works out a person's age in whole years from a yyyy-MM-dd birthday and today's date, through one
 * shared instance.
 */
package net.pellador.common.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * 日期时间的计算
 */
public class DateTimeUtils {
    private static final DateTimeUtils sInstance = new DateTimeUtils();

    private DateTimeUtils() {
    }

    public static DateTimeUtils getInstance() {
        return sInstance;
    }

    /**
     * 根据生日计算周岁
     * @param birthday yyyy-MM-dd
     * @return 生日为空或格式不对时返回0
     */
    public int calculateAge(String birthday) {
        Calendar birth = Calendar.getInstance();
        try {
            birth.setTime(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(birthday));
        } catch (ParseException | NullPointerException e) {
            return 0;
        }
        Calendar now = Calendar.getInstance();
        // The year difference comes first. For someone born in August, checked in May 24 years on,
        // this gives 24, and the negative month difference below makes it 23.
        int age = now.get(Calendar.YEAR) - birth.get(Calendar.YEAR);
        // One less until this year's birthday has come.
        int monthDiff = now.get(Calendar.MONTH) - birth.get(Calendar.MONTH);
        if (monthDiff < 0 || monthDiff == 0 && now.get(Calendar.DAY_OF_MONTH) < birth.get(Calendar.DAY_OF_MONTH)) {
            age--;
        }
        // A birthday after today gives a negative age, which is returned as 0.
        return Math.max(age, 0);
    }
}
