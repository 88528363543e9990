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
	 * Saves the department task with staffUniqueId as its owner; the boolean result reports success.
	 */
	boolean save(SmoaTaskDepartment smoaTaskDepartment, String staffUniqueId);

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
	boolean confirmTaskDepartment(String taskUniqueId, String staffUniqueId, String finishUniqueId);

	boolean feedbackTaskDepartment(String taskResult, String auid, String dhuid);

	boolean departmentApplyToTask(ViewTaskDepartmentApply viewTaskDepartmentApply);

	boolean updateDepartmentApplyToTask(ViewTaskDepartmentApply viewTaskDepartmentApply, Integer isOverStatus);

	/**
	 * source is 0 when the initiator acts and 1 when the receiver does, and decides who is notified;
	 * when source is 1, id goes into the link of the message to the task owner and initiator.
	 */
	boolean pauseTaskDepartment(String taskUniqueId, Integer source, Integer id);

	/**
	 * Returns the department head unique ids of the apply records of the task.
	 */
	List<String> getHeadUniqueIdList(String taskUniqueId);
	
	boolean startTaskDepartment(String taskUniqueId, Integer source, Integer id);

	/**
	 * The argument is the id of the apply record to delete.
	 */
	void deleteTaskDepartmentApply(Integer id);

	String getTaskDepartmentName(String taskUniqueId);

	/**
	 * taskDepartmentId links the saved apply record to its department task.
	 */
	void saveDepartmentApply(SmoaTaskDepartmentApply smoaTaskDepartmentApply, Integer taskDepartmentId);

	boolean updateTaskDepartmentApply(SmoaTaskDepartmentApply smoaTaskDepartmentApply);

	boolean backTaskDepartment(String assistUniqueId, Integer id, String redoContent, String backReason);

	/**
	 * taskScore is a Float and may carry a fraction, matching the Float taskScore on the apply
	 * record.
	 */
	boolean finishTaskDepartment(String assistUniqueId, Integer id, Float taskScore, String taskResultComment);

}
