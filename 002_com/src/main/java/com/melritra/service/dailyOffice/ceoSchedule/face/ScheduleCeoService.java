/*
 * Service contract for CEO schedule entries. It declares listing, loading by id, delete, save or
 * update with the acting staff member's key and name, year-based queries returning raw Lists, and
 * summary and notice operations by id.
 */
package com.melritra.service.dailyOffice.ceoSchedule.face;

import com.melritra.service.dailyOffice.ceoSchedule.model.SmoaCeoScheduling;

import java.util.List;

/**
 * CEO 日程
 */
public interface ScheduleCeoService {

	public List<SmoaCeoScheduling> getOfficeAutoSchedulingList();

	public SmoaCeoScheduling getSmoaCeoSchedulingById(Integer id);

	public void deleteById(Integer id);

	public SmoaCeoScheduling saveOrUpdate(SmoaCeoScheduling newPt, String uniqueId, String staffName);

	public List getHasScheduleDate(String year);

	public List getHasScheduleData(String year);

	public List getHasScheduleYear();

	public SmoaCeoScheduling sumSaveOrUpdate(SmoaCeoScheduling newPt);

	public void sendSum(Integer id, Integer isSumSend);

	public void sendMsg(Integer id);
}
