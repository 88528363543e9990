/*
 * Formats, parses and shifts java.util.Date values with the default time zone and locale, through
 * Calendar and SimpleDateFormat. Every toDate overload funnels into toDate(Date, String), add
 * backs both shift helpers, and dayEnd supplies the 23:59:59 end used by the day and week helpers.
 */
package com.melritra.core.tool;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 日期工具
 */
public class DateTool {

	public static final String DEFAULT_FORMAT = "yyyy-MM-dd HH:mm:ss";

	/**
	 * 当前时间（yyyy-MM-dd HH:mm:ss）
	 */
	public static String toDate() {
		return toDate(new Date(), DEFAULT_FORMAT);
	}

	/**
	 * 当前时间按 pattern 格式化
	 */
	public static String toDate(String pattern) {
		return toDate(new Date(), pattern);
	}

	/**
	 * 时间格式化为 yyyy-MM-dd HH:mm:ss，null 返回 null
	 */
	public static String toDate(Date date) {
		return toDate(date, DEFAULT_FORMAT);
	}

	/**
	 * 时间按 pattern 格式化，null 返回 null
	 */
	public static String toDate(Date date, String pattern) {
		// A new SimpleDateFormat is made on each call, since that class keeps mutable state and
		// must not be shared across threads.
		return null == date ? null : new SimpleDateFormat(pattern).format(date);
	}

	/**
	 * 按 pattern 解析时间，空串或 null 为 null
	 *
	 * @throws IllegalArgumentException 与 pattern 不符时
	 */
	public static Date string2Date(String date, String pattern) {
		if (null == date || date.trim().isEmpty()) {
			return null;
		}
		try {
			// The input is trimmed first; parse(String) may stop before the end, so trailing text
			// after a match is ignored, and default lenient parsing rolls an out-of-range month
			// into the next year.
			return new SimpleDateFormat(pattern).parse(date.trim());
		} catch (ParseException e) {
			throw new IllegalArgumentException(date + " is not " + pattern, e);
		}
	}

	/**
	 * date（null 为当前时间）加减天数
	 */
	public static Date addDays(Date date, int days) {
		return add(date, Calendar.DAY_OF_MONTH, days);
	}

	/**
	 * date（null 为当前时间）加减小时
	 */
	public static Date addHour(Date date, int hours) {
		return add(date, Calendar.HOUR_OF_DAY, hours);
	}

	private static Date add(Date date, int field, int amount) {
		Calendar cal = Calendar.getInstance();
		// A null date means now, so addDays(null, 1) gives this moment tomorrow.
		cal.setTime(null == date ? new Date() : date);
		cal.add(field, amount);
		return cal.getTime();
	}

	/**
	 * 当前小时（0-23）
	 */
	public static int getCurrHour() {
		return Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
	}

	/**
	 * 当前月份（1-12）
	 */
	public static int getCurrMonth() {
		// MONTH counts from 0, so January is 0 and the +1 gives 1.
		return Calendar.getInstance().get(Calendar.MONTH) + 1;
	}

	/**
	 * 今天 23:59:59
	 */
	public static Date getCurrDateEndTime() {
		return dayEnd(Calendar.getInstance());
	}

	/**
	 * 本周（周一为第一天）周日 23:59:59
	 */
	public static Date getCurrWeeklastDay() {
		Calendar cal = Calendar.getInstance();
		// DAY_OF_WEEK runs from Sunday=1 to Saturday=7: Wednesday (4) gives (1 - 4 + 7) % 7 = 4
		// days ahead, Monday gives 6, and Sunday gives 0, which is today.
		int daysToSunday = (Calendar.SUNDAY - cal.get(Calendar.DAY_OF_WEEK) + 7) % 7;
		cal.add(Calendar.DAY_OF_MONTH, daysToSunday);
		return dayEnd(cal);
	}

	/**
	 * 今年第 month 月（1-12，超出时顺延到前后年）的第一天 00:00:00
	 */
	public static Date getMonthFristDay(int month) {
		Calendar cal = Calendar.getInstance();
		// Day 1 is set first so a month change never overflows; on day 31, asking for month 2
		// would otherwise land in March. Lenient Calendar turns month 13 into January of next year
		// and 0 into December of last year.
		cal.set(Calendar.DAY_OF_MONTH, 1);
		cal.set(Calendar.MONTH, month - 1);
		cal.set(Calendar.HOUR_OF_DAY, 0);
		cal.set(Calendar.MINUTE, 0);
		cal.set(Calendar.SECOND, 0);
		cal.set(Calendar.MILLISECOND, 0);
		return cal.getTime();
	}

	/**
	 * year 年 month 月（1-12）最后一天，yyyy-MM-dd
	 */
	public static String getMonthLastDayStr(Integer year, Integer month) {
		Calendar cal = Calendar.getInstance();
		// clear() zeroes every time field so the result has no time of day; getActualMaximum then
		// gives 28 to 31, for example 29 for February of a leap year. A null year or month throws
		// NullPointerException on unboxing.
		cal.clear();
		cal.set(year, month - 1, 1);
		cal.set(Calendar.DAY_OF_MONTH, cal.getActualMaximum(Calendar.DAY_OF_MONTH));
		return toDate(cal.getTime(), "yyyy-MM-dd");
	}

	/**
	 * 邮件接口使用的时间格式（yyyy-MM-ddTHH:mm:ss），null 返回 null
	 */
	public static String parseTimeToPNet(Date date) {
		// The quoted 'T' is a literal separator between the date and the time.
		return toDate(date, "yyyy-MM-dd'T'HH:mm:ss");
	}

	private static Date dayEnd(Calendar cal) {
		cal.set(Calendar.HOUR_OF_DAY, 23);
		cal.set(Calendar.MINUTE, 59);
		cal.set(Calendar.SECOND, 59);
		// Milliseconds are set to 0, so the end is 23:59:59.000, and an instant in the day's last
		// 999 ms compares after it.
		cal.set(Calendar.MILLISECOND, 0);
		return cal.getTime();
	}
}
