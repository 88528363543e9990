package com.melritra.service.exhibition.management.task.face;

import com.melritra.service.exhibition.management.task.model.SmoaTask;

import java.util.List;

/**
 * Service for tasks given to individual staff members, in contrast to the department task service.
 */
public interface SmoaTaskService {

	/**
	 * staffUniqueId is stored as the task's creator, who receives the feedback messages.
	 */
	boolean save(SmoaTask smoaTask, String staffUniqueId);

	/**
	 * This overload also replaces the task's staff rows from its toStaff value; the single-argument
	 * overload updates the entity alone.
	 */
	boolean update(SmoaTask smoaTask, String staffUniqueId);

	boolean update(SmoaTask smoaTask);

	SmoaTask getDetail(Integer id);
	
	/**
	 * Returns nothing; it acts on the task with this id.
	 */
	void isEnd(Integer id);

	SmoaTask getDetailByAssistUniqueId(String assistUniqueId);

	SmoaTask getDetail(String taskUniqueId);

	void deleteTaskStaff(String taskUniqueId);

	boolean confirmTask(String taskUniqueId, String staffUniqueId);

	/**
	 * pauseTask and startTask set the status of the task and of all its staff rows.
	 */
	boolean pauseTask(String taskUniqueId);

	List<SmoaTask> getTaaskList();

	boolean startTask(String taskUniqueId);

	/**
	 * Sends the staff member's feedback back: redoContent is appended to the stored redo contents
	 * and backReason is recorded.
	 */
	boolean backTask(String taskUniqueId, String staffUniqueId, String redoContent, String backReason);

	/**
	 * taskScore is a Float and may carry a fraction.
	 */
	boolean finishTask(String taskUniqueId, String staffUniqueId, Float taskScore, String taskResultComment);

	boolean feedbackTask(String taskResult, String taskUniqueId, String staffUniqueId);
}
