/*
 * Looks up one day's employee schedule entries through the shared DAO and leaves out those already
 * flagged as alerted.
 */
package com.melritra.service.dailyOffice.schedule.service.impl;

import com.melritra.service.core.dao.impl.BaseDaoImpl;
import com.melritra.service.dailyOffice.schedule.model.SmoaSchedule;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 员工日程
 */
@Service
public class SmoaScheduleServiceImpl {

	@Autowired
	private BaseDaoImpl baseDaoImpl;

	/**
	 * day（yyyy-MM-dd）开始、当天还未提醒的日程
	 */
	public List<SmoaSchedule> getSchedulingByDay(String day) {
		List params = new ArrayList();
		params.add(day);
		// day is compared as text with the start time formatted as yyyy-MM-dd, so it must use
		// exactly that form. Rows whose isAlert is null are kept along with any value other than
		// 1.
		return baseDaoImpl.listByHql(" from SmoaSchedule where date_format(startTime, '%Y-%m-%d') = ? "
				+ "and (isAlert is null or isAlert <> 1) order by startTime, id ", params);
	}
}
