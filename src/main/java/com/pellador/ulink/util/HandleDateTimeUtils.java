/*
 * Formats epoch millisecond times as Chinese labels in the device's default time zone.
 * handleDateTime labels future times as today, tomorrow or the day after with a 12-hour clock. It
 * gives past times month, day and 24-hour time, adding the year when it differs from now.
 * getDateOfHistoryDate gives 今天 or a date without a time, comparing calendar fields.
 */
package com.pellador.ulink.util;

import a.does.not.Exists0;

import android.os.Build;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class HandleDateTimeUtils {

	/**
	 * The # separates the date part from the HH:mm part, so callers split on it and compare the
	 * dates as strings.
	 */
	private static SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd#HH:mm");

	public HandleDateTimeUtils() {
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	/**
	 * 时间处理
	 * 
	 * @param dateTime
	 * @return String 处理后的时间
	 * 
	 */

	public static String handleDateTime(long dateTime) {
		
		
		StringBuffer sbTime = new StringBuffer();

		long currentTimeMillis = System.currentTimeMillis();
		
		// Future times are compared by date part against today and the next two calendar days.
		// Today gets 今天, tomorrow gets 明天, and the day after gets 后天. Anything further out
		// falls back to a full date.
		if(dateTime > currentTimeMillis) {
			String currentTime = getCurrentTime(currentTimeMillis);
			Date futureDate = new Date(dateTime);
			String futureTime = formatter.format(futureDate);
			String[] futureTimeArray = futureTime.split("#");
			// 从当前日期起最多向后判断三天
			boolean flag = true;
			int days = 0;
			while(flag) {
				String[] currentTimeArrays = currentTime.split("#");
				if(currentTimeArrays[0].equals(futureTimeArray[0])) {
					// 判断当前是今天明天还是后天
					if(days == 0) {
						sbTime.append("今天");
					}else if(days == 1) {
						sbTime.append("明天");
					}else {
						sbTime.append("后天");
					}
					flag = false;
				}else {
					// Each miss moves the compared date one more 24-hour step ahead of now. After
					// the second miss, for example, it formats now plus 48 hours.
					currentTime = getCurrentTime(currentTimeMillis + (days + 1) * 24L*60*60*1000);
				}
				days ++;
				// After three misses days is 3 and the loop stops with flag still true, so the
				// full date branch below runs.
				if(days > 2) {
					break;
				}
			}
			if(!flag) {
				String[] time = futureTimeArray[1].split(":");
				// 12-hour display: 9:05 becomes 上午 9:05, 12:10 becomes 下午 12:10 and 14:30 becomes 下午 2:30.
				if(Integer.parseInt(time[0]) < 12) {
					// parseInt drops the leading zero of the hour, so 09 shows as 9. The minutes
					// keep their two digits from time[1].
					sbTime.append("上午 "+ Integer.parseInt(time[0]) + ":"+ time[1]);
				}else {
					// The formula (h - 1) % 12 + 1 maps 12 to 12 and 13 to 23 onto 1 to 11, so
					// noon reads 12, not 0.
					sbTime.append("下午 "+ ((Integer.parseInt(time[0]) - 1) % 12 + 1) + ":"+ time[1]);
				}
			}else {
				// Times three or more days ahead return here at once, with year, month, day and
				// 24-hour time, and sbTime is never used.
				DateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日 H:mm");
				return sdf.format(futureDate);
			}
		}else{
			// 得到当前时间
			String currentTime = getCurrentTime(currentTimeMillis);

			// A time equal to now also lands in this branch. Only the year decides the format: a
			// time in the current year drops the year, however long ago it was.
			String currentYear = currentTime.substring(0, currentTime.indexOf("-"));
			Date date = new Date(dateTime);
			String dateHis = formatter.format(date);

			String hisYear = dateHis.substring(0, dateHis.indexOf("-"));

			// 判断当前年份是否等于历史年份
			if (Integer.parseInt(currentYear) == Integer.parseInt(hisYear)) {
				// 当前年份等于历史年份
				SimpleDateFormat sdf = new SimpleDateFormat("M月d日 H:mm");
				sbTime.append(sdf.format(date));
			} else {
				SimpleDateFormat sdf = new SimpleDateFormat("yyyy年M月d日 H:mm");
				sbTime.append(sdf.format(date));
			}
		}
		
		
		
		
		return new String(sbTime);
	}

	/**
	 * 根据指定的时间毫秒数 获取对应的时间，
	 * 	yyyy-MM-dd#HH:mm
	 * 
	 * @param dateTime
	 * @return String
	 * 
	 */
	private static String getCurrentTime(long dateTime) {
		Date currentTime = new Date(dateTime);
		String currentDate = formatter.format(currentTime);
		return currentDate;
	}
	
	/**
	 * Unlike handleDateTime, this does not tell past from future. A different year gives the full
	 * date with 号, the same month and day gives 今天, and anything else gives month and day with 号.
	 */
	public static String getDateOfHistoryDate(long time) {
		Date result = new Date();
		result.setTime(time);
		Calendar cal = Calendar.getInstance();
		cal.setTime(new Date(System.currentTimeMillis()));
		int day = cal.get(Calendar.DAY_OF_MONTH);
		int month = cal.get(Calendar.MONTH);
		int year = cal.get(Calendar.YEAR);

		Calendar timeCal = Calendar.getInstance();
		timeCal.setTime(new Date(time));
		int passDay = timeCal.get(Calendar.DAY_OF_MONTH);
		int passMonth = timeCal.get(Calendar.MONTH);
		int passYear = timeCal.get(Calendar.YEAR);

		if (year != passYear) {
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy年M月d号");
			return sdf.format(result);
		}

		if (month == passMonth && day == passDay) {
			return "今天";
		}

		SimpleDateFormat sdf = new SimpleDateFormat("M月d号");
		return sdf.format(result);
	}
	
}
