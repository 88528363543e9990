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

	SmoaTaskStaff  getTaskStaff(String taskUniqueId, String staffUniqueId);

	/**
	 * Keyed by the pair of assist unique id and staff unique id.
	 */
	SmoaTaskStaff getTaskStaffByAuidAndSuid(String assistUniqueId, String staffUniqueId);

	SmoaTaskStaff  getTaskStaff(Integer id);

	/**
	 * Looks up by look time together with the staff unique id.
	 */
	SmoaTaskStaff getTask(Date lookTime ,String staffUniqueId);
	
	/**
	 * The argument is the id of the staff record to delete.
	 */
	void deleteTaskStaff(Integer id);

	void saveTaskStaff(SmoaTaskStaff smoaTaskStaff);

	boolean updateTaskStaff(SmoaTaskStaff smoaTaskStaff);

	/**
	 * Returns the names of the task's staff joined into one string.
	 */
	String getTaskStaffNames(String taskUniqueId);

	List<SmoaTaskStaff> getTaskStaffListByAssistUniqueId(String assistUniqueId);
	
	/**
	 * Has the same name and argument as SmoaTaskService.isEnd, but acts on staff records.
	 */
	void isEnd(Integer id);

}
