/*
 * Serializable value object for one co-organizing department entry: a department id, its
 * requirement text, and three times kept as strings.
 */
package com.melritra.service.exhibition.management.task.view;

import java.io.Serializable;

/**
 * 协办部门（SmoaTaskDepartment.toDepartmentApply 的 JSON 列表中的一项）
 */
public class TaskDepartmentView implements Serializable {

	private static final long serialVersionUID = 1L;

	private Integer departmentId;// 部门
	private String taskRequirement;// 任务要求
	/**
	 * Times stay as text; in this fixed-width zero-padded pattern, string order equals time order,
	 * so compareTo works, but durations or other arithmetic need parsing first.
	 */
	private String startTime;// 开始时间 yyyy-MM-dd HH:mm:ss
	private String endTime;// 结束时间 yyyy-MM-dd HH:mm:ss
	private String lookTime;// 检查时间 yyyy-MM-dd HH:mm:ss

	public Integer getDepartmentId() {
		return departmentId;
	}

	public void setDepartmentId(Integer departmentId) {
		this.departmentId = departmentId;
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
