package com.melritra.service.exhibition.management.task.face;

import com.melritra.service.exhibition.management.task.model.SmoaTaskStaff;
import com.melritra.service.exhibition.management.task.model.ViewTaskStaffInfo;

import java.util.Date;
import java.util.List;

/**
 * Service for staff assignment records that link a task to its staff.
 */
public interface SmoaTaskStaffService {

	/**
	 * A task can have several staff records.
	 */
	List<SmoaTaskStaff>  getListByTaskUniqueId(String taskUniqueId);

	ViewTaskStaffInfo  getViewDetail(Integer id);

	SmoaTaskStaff  getTaskStaff(String taskUniqueId, String auid);

	/**
	 * Keyed by the pair of a staff id string and assist unique id.
	 */
	SmoaTaskStaff getTaskStaffByAuidAndSuid(String str, String assistUniqueId);

	SmoaTaskStaff  getTaskStaff(Integer id);

	/**
	 * Looks up by a date together with the task unique id.
	 */
	SmoaTaskStaff getTask(Date Time ,String taskUniqueId);
	
	/**
	 * The argument is the id of the staff record to delete.
	 */
	void deleteTaskStaff(Integer del);

	void saveTaskStaff(SmoaTaskStaff smoaTaskStaff);

	boolean updateTaskStaff(SmoaTaskStaff smoaTaskStaff);

	/**
	 * Builds the names as one string from the input string.
	 */
	String getTaskStaffNames(String str);

	List<SmoaTaskStaff> getTaskStaffListByAssistUniqueId(String assistUniqueId);
	
	/**
	 * Has the same name and argument as SmoaTaskService.isEnd, but acts on staff records.
	 */
	void isEnd(Integer id);

}
