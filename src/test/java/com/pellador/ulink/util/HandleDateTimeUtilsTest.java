/*
 * Checks the labels that HandleDateTimeUtils.handleDateTime gives: today, tomorrow and the day
 * after are named with 上午 or 下午 and the time, and three or more days ahead get the full
 * yyyy年MM月dd日 H:mm date.
 */
package com.pellador.ulink.util;

import static org.junit.Assert.assertEquals;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.junit.Test;

/** The date feed's time labels: today, tomorrow, the day after and a full date further out. */
public class HandleDateTimeUtilsTest {

    /**
     * Adds the days to now and sets the hour and minute, keeping now's seconds and milliseconds.
     */
    private static long at(int daysAhead, int hour, int minute) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, daysAhead);
        c.set(Calendar.HOUR_OF_DAY, hour);
        c.set(Calendar.MINUTE, minute);
        return c.getTimeInMillis();
    }

    @Test
    public void laterTodayAndTomorrowAreNamed() {
        long todayLate = at(0, 23, 59);
        // Checked only while 23:59 today is still ahead; in the day's last minute that time is
        // already past.
        if (todayLate > System.currentTimeMillis()) {
            assertEquals("今天下午 11:59", HandleDateTimeUtils.handleDateTime(todayLate));
        }
        // 9:05 is shown as 上午 9:05 and 12:10 as 下午 12:10: noon counts as afternoon, and the hour
        // is not zero-padded.
        assertEquals("明天上午 9:05", HandleDateTimeUtils.handleDateTime(at(1, 9, 5)));
        assertEquals("明天下午 12:10", HandleDateTimeUtils.handleDateTime(at(1, 12, 10)));
    }

    @Test
    public void theDayAfterTomorrowIsNamedAndTheDayAfterThatIsNot() {
        assertEquals("后天上午 9:05", HandleDateTimeUtils.handleDateTime(at(2, 9, 5)));
        // Three days ahead is no longer named and gets the full date instead.
        long t = at(3, 9, 5);
        assertEquals(new SimpleDateFormat("yyyy年MM月dd日 H:mm").format(new Date(t)),
                HandleDateTimeUtils.handleDateTime(t));
    }

    @Test
    public void weeksAheadGetTheFullDate() {
        long t = at(21, 14, 30);
        assertEquals(new SimpleDateFormat("yyyy年MM月dd日 H:mm").format(new Date(t)),
                HandleDateTimeUtils.handleDateTime(t));
    }
}
