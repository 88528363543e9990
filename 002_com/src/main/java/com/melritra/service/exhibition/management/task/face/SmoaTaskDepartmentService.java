package com.melritra.service.exhibition.management.task.face;

import com.melritra.service.exhibition.management.task.model.SmoaTaskDepartment;
import com.melritra.service.exhibition.management.task.model.SmoaTaskDepartmentApply;
import com.melritra.service.exhibition.management.task.model.ViewTaskDepartmentApply;

import java.util.List;

/**
 * Service for department-level tasks and the apply records of each department taking part.
 */
public interface SmoaTaskDepartmentService {

	/**
	 * Besides the entity, takes a JSON array in text form; the boolean result reports success.
	 */
	boolean save(SmoaTaskDepartment smoaTaskDepartment, String jsonArray);

	/**
	 * Looks up by numeric primary key; the String overload below looks up by taskUniqueId instead.
	 */
	SmoaTaskDepartment getDetail(Integer id);

	/**
	 * Looks up an apply record, not the department task itself, by its numeric id.
	 */
	SmoaTaskDepartmentApply getTaskDepartmentApplyDetail(Integer id);

	/**
	 * Same return type as the id lookup, but keyed by the task's unique id string.
	 */
	SmoaTaskDepartment getDetail(String taskUniqueId);

	SmoaTaskDepartment getDetailByAssistUniqueId(String assistUniqueId);

	boolean update(SmoaTaskDepartment smoaTaskDepartment);

	/**
	 * Returns the view type, not the entity, so it is read only and not for update.
	 */
	ViewTaskDepartmentApply getViewDetail(Integer id);

	/**
	 * Keyed by the pair of task unique id and department head unique id.
	 */
	ViewTaskDepartmentApply getViewDetailByTuidAndDhuid(String taskUniqueId, String dhUniqueId);

	/**
	 * Keyed by the pair of assist unique id and department head unique id.
	 */
	SmoaTaskDepartmentApply getDetailByAuidAndDhuid(String auid, String dhuid);

	/**
	 * One task can have many apply records, one per department involved.
	 */
	List<SmoaTaskDepartmentApply> getListByTaskUniqueId(String taskUniqueId);

	/**
	 * The confirm, feedback, pause, start, back and finish operations below each return whether
	 * the state change succeeded.
	 */
	boolean confirmTaskDepartment(String str, String auid, String dhuid);

	boolean feedbackTaskDepartment(String str, String auid, String dhuid);

	boolean departmentApplyToTask(ViewTaskDepartmentApply viewTaskDepartmentApply);

	boolean updateDepartmentApplyToTask(ViewTaskDepartmentApply viewTaskDepartmentApply, Integer id);

	/**
	 * The levels argument is passed together with the id, so the change may depend on the task's
	 * level.
	 */
	boolean pauseTaskDepartment(String str, Integer id, Integer levels);

	/**
	 * Takes several head unique ids packed into one string and returns them as a list.
	 */
	List<String> getHeadUniqueIdList(String headUniqueIds);
	
	boolean startTaskDepartment(String str, Integer id, Integer levels);

	/**
	 * The argument is the id of the apply record to delete.
	 */
	void deleteTaskDepartmentApply(Integer apply);

	String getTaskDepartmentName(String taskUniqueId);

	/**
	 * The extra Integer argument comes alongside the record to save.
	 */
	void saveDepartmentApply(SmoaTaskDepartmentApply smoaTaskDepartmentApply, Integer apply);

	boolean updateTaskDepartmentApply(SmoaTaskDepartmentApply smoaTaskDepartmentApply);

	boolean backTaskDepartment(String str, Integer id, String dhuid, String auid);

	/**
	 * inputScore is a Float and may carry a fraction, matching the Float taskScore on the apply
	 * record.
	 */
	boolean finishTaskDepartment(String str, Integer id, Float inputScore, String auid);

}
