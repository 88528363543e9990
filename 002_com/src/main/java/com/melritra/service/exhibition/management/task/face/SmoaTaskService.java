package com.melritra.service.exhibition.management.task.face;

import com.melritra.service.exhibition.management.task.model.SmoaTask;

import java.util.List;

/**
 * Service for tasks given to individual staff members, in contrast to the department task service.
 */
public interface SmoaTaskService {

	/**
	 * staffNames is passed as a separate string beside the entity.
	 */
	boolean save(SmoaTask smoaTask, String staffNames);

	/**
	 * This overload also takes a map in text form; the single-argument overload updates the entity
	 * alone.
	 */
	boolean update(SmoaTask smoaTask, String mapStr);

	boolean update(SmoaTask smoaTask);

	SmoaTask getDetail(Integer id);
	
	/**
	 * Returns nothing; it acts on the task with this id.
	 */
	void isEnd(Integer id);

	SmoaTask getDetailByAssistUniqueId(String assistUniqueId);

	SmoaTask getDetail(String taskUniqueId);

	void deleteTaskStaff(String taskStaffInfoIds);

	boolean confirmTask(String taskUniqueId, String auid);

	/**
	 * pauseTask and startTask take a time string, not a task id, so they select tasks by time.
	 */
	boolean pauseTask(String time);

	List<SmoaTask> getTaaskList();

	boolean startTask(String time);

	/**
	 * be and to name the source and target of the return; reason is recorded with it.
	 */
	boolean backTask(String taskUniqueId, String be, String to, String reason);

	/**
	 * inputScore is a Float and may carry a fraction.
	 */
	boolean finishTask(String taskUniqueId, String str, Float inputScore, String reason);

	boolean feedbackTask(String str, String auid, String id);
}
