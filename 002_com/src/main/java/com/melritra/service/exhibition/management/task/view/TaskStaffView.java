/*
 * Serializable value object for one assignee entry, keyed by a staff string id, with the same
 * requirement field and three text times as TaskDepartmentView.
 */
package com.melritra.service.exhibition.management.task.view;

import java.io.Serializable;

/**
 * 任务的一位承办人（SmoaTask.toStaff 的 JSON 列表中的一项）
 */
public class TaskStaffView implements Serializable {

	private static final long serialVersionUID = 1L;

	private String staffUniqueId;// 承办人
	private String taskRequirement;// 任务要求
	/**
	 * Being text, these times are not validated here; in the zero-padded pattern start, end and
	 * look times compare correctly with String.compareTo, and date arithmetic needs parsing.
	 */
	private String startTime;// 开始时间 yyyy-MM-dd HH:mm:ss
	private String endTime;// 结束时间 yyyy-MM-dd HH:mm:ss
	private String lookTime;// 检查时间 yyyy-MM-dd HH:mm:ss

	public String getStaffUniqueId() {
		return staffUniqueId;
	}

	public void setStaffUniqueId(String staffUniqueId) {
		this.staffUniqueId = staffUniqueId;
	}

	public String getTaskRequirement() {
		return taskRequirement;
	}

	public void setTaskRequirement(String taskRequirement) {
		this.taskRequirement = taskRequirement;
	}

	public String getStartTime() {
		return startTime;
	}

	public void setStartTime(String startTime) {
		this.startTime = startTime;
	}

	public String getEndTime() {
		return endTime;
	}

	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}

	public String getLookTime() {
		return lookTime;
	}

	public void setLookTime(String lookTime) {
		this.lookTime = lookTime;
	}
}
