/*
 * Builds date ranges for sales reports. getWeeksInYear walks a range one day at a time and maps
 * each day through getWeekData to its Monday-to-Sunday week. It keeps the first entry for each
 * week label and returns the weeks newest first. getMonthStr lists month numbers from the month
 * before today back to a limit month. Every method is static, keeps no shared state and makes its
 * own SimpleDateFormat and Calendar on each call.
 */
package com.melritra.service.exhibition.sale.dataReport.tool;

import com.melritra.service.exhibition.sale.dataReport.view.WeekData;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class WeekDataTool {
	/**
	 * 取起始日期到截止日期之间所有的星期（倒序）
	 * 
	 * @param stime
	 *            起始日期
	 * @param edate
	 *            截止日期
	 * @return 返回 {@link List}<WeekData>
	 */
	public static List<WeekData> getWeeksInYear(String stime, Date edate) {
		// Assigned as the first step inside the try, so the method does not return null. A parse
		// failure on stime leaves the list empty, and a later failure returns what was collected
		// so far.
		List<WeekData> weekList = null;
		try {
			weekList = new ArrayList<>();
			// Keyed by week label only to spot weeks already seen; the order of the returned weeks
			// comes from weekList.
			Map<String, WeekData> weekMap = new LinkedHashMap<>();
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
			Calendar c1 = Calendar.getInstance();
			// stime must be yyyy-MM-dd. Other text throws, is caught below, and yields an empty
			// list.
			c1.setTime(sdf.parse(stime));
			Calendar c2 = Calendar.getInstance();
			c2.setTime(edate);
			int low, high;
			// Only day-of-year numbers are compared, so the time of day in edate plays no part in
			// the bounds.
			low = c1.get(Calendar.DAY_OF_YEAR);
			high = c2.get(Calendar.DAY_OF_YEAR);
			// When the end date is in a later year the day numbers restart at 1. The walk then
			// runs to the start year's last day (365 or 366, from getActualMaximum) and continues
			// from day 1 of the end date's year.
			if (c2.get(Calendar.YEAR) > c1.get(Calendar.YEAR)) {
				for (int index = low; index <= c1
						.getActualMaximum(Calendar.DAY_OF_YEAR); index++) {
					// Reusing c1 is fine because getWeekData copies the date into its own Calendar
					// and never changes c1.
					c1.set(Calendar.DAY_OF_YEAR, index);
					WeekData data = getWeekData(c1.getTime());
					// Seven days in a row share a label, so only the first day seen of each week
					// adds an entry. A week that spans New Year is reached from both loops but is
					// added once.
					if (!weekMap.containsKey(data.getWindex())) {
						weekMap.put(data.getWindex(), data);
						weekList.add(data);
					}
				}
				// DAY_OF_YEAR is 1-based, so index runs from day 1 to the end date's day high.
				for (int index = 1; index <= high; index++) {
					// This changes only c2's day; high was read earlier, so the loop bound stays
					// fixed.
					c2.set(Calendar.DAY_OF_YEAR, index);
					WeekData data = getWeekData(c2.getTime());
					if (!weekMap.containsKey(data.getWindex())) {
						weekMap.put(data.getWindex(), data);
						weekList.add(data);
					}
				}
			} else {
				// Same year: walks low to high inclusive. If the start day is after the end day,
				// the loop never runs and the list stays empty.
				for (int index = low; index <= high; index++) {
					c1.set(Calendar.DAY_OF_YEAR, index);
					WeekData data = getWeekData(c1.getTime());
					if (!weekMap.containsKey(data.getWindex())) {
						weekMap.put(data.getWindex(), data);
						weekList.add(data);
					}
				}
			}
			if (null != weekList && weekList.size() > 0) {
				// Turns the ascending walk into newest-week-first order.
				Collections.reverse(weekList);
			}
		} catch (Exception e) {
			// Errors are only printed; the caller still gets the list, which may be empty.
			e.printStackTrace();
		}
		return weekList;
	}

	/**
	 * 根据日期获取星期数据
	 * 
	 * @param time
	 *            日期
	 * @return 返回 {@link WeekData}
	 * @throws ParseException ParseException
	 */
	public static WeekData getWeekData(Date time) throws ParseException {

		WeekData data = new WeekData();

		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		Calendar cal = Calendar.getInstance();

		cal.setTime(time);
		int dayWeek = cal.get(Calendar.DAY_OF_WEEK);
		// DAY_OF_WEEK numbers Sunday 1 and Monday 2, so the subtraction below would move a Sunday
		// forward to the next Monday. Stepping back to Saturday keeps it in the week that began
		// the Monday before, e.g. Sunday 2016-09-04 becomes 2016-09-03.
		if (Calendar.SUNDAY == dayWeek) {
			cal.add(Calendar.DAY_OF_MONTH, -1);
		}
		cal.setFirstDayOfWeek(Calendar.MONDAY);
		int day = cal.get(Calendar.DAY_OF_WEEK);
		// Adds MONDAY minus the weekday (2 minus 2..7, so 0 to -5) to land on that week's Monday.
		// For example, Wednesday 2016-08-31 has weekday 4, so it moves back 2 days to 2016-08-29.
		cal.add(Calendar.DAY_OF_MONTH, cal.getFirstDayOfWeek() - day);
		data.setStime(sdf.format(cal.getTime()));
		// Six days after the Monday is the Sunday, 2016-09-04 in the example, and cal is left on
		// it.
		cal.add(Calendar.DAY_OF_MONTH, 6);
		data.setEtime(sdf.format(cal.getTime()));

		// Year and WEEK_OF_YEAR are both read from the Sunday, with Monday as first day and the
		// default locale's minimal days in the first week. getWeeksInYear uses this label as its
		// duplicate key.
		data.setWindex(cal.get(Calendar.YEAR) + "年第"
				+ cal.get(Calendar.WEEK_OF_YEAR) + "周");
		return data;
	}
	
	/**
	 * 取当前月份的上一个月到限制日期所在月份之间的所有月份（倒序）
	 * 
	 * @param limitMonthStr
	 *            限制日期
	 * @return 返回 {@link List}
	 */
	public static List<Integer> getMonthStr(String limitMonthStr){
		List<Integer> reList = new ArrayList<Integer>();
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		Date d = new Date();
		Date limit = null;
		try {
			limit = sdf.parse(limitMonthStr);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		Calendar cal = Calendar.getInstance();
		cal.setTime(d);
		// Counts months as year*12 plus the 1-based month, so two dates compare by subtraction;
		// November 2016 gives 2016*12+11 = 24203.
		int currMonth = cal.get(Calendar.YEAR)*12+cal.get(Calendar.MONTH)+1;
		cal.setTime(limit);
		// Only the year and month of the limit matter; 2016-08-30 gives 24200.
		int limitMonth = cal.get(Calendar.YEAR)*12+cal.get(Calendar.MONTH)+1;
		// A limit in the current month or later leaves the list empty.
		if(currMonth > limitMonth){
			// Starts one below currMonth, so the current month is left out, and counts down to the
			// limit month inclusive.
			for (int i = currMonth-1; i >= limitMonth; i--) {
				// Turns a month count back into 1 to 12 without its year. With the counts above, i
				// = 24202, 24201, 24200 give 10, 9, 8.
				reList.add((i-1)%12+1);
				// Each month number is also printed to standard output.
				System.out.println((i-1)%12+1);
			}
		}
		return reList;
	}
	
	
	/**
	 * Runs getMonthStr once with a fixed limit date so the months appear on the console.
	 */
	public static void main(String[] args) throws ParseException {
		WeekDataTool.getMonthStr("2016-08-30");
	}
	
}
