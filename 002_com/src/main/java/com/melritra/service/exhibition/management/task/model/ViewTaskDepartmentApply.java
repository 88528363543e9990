/*
 * Holds in one JPA entity the fields of a task together with one staff assignment on it and the
 * departments and people around it, keyed by an assigned integer id. Task-wide values (title,
 * description, requirement, task times, isTaskOver) sit beside the assignee's own values (my*
 * fields, result, comment, score, comment state, redo content). Reviewer, initiator and finisher
 * ids and two department groups complete the record. The class only carries values through getters
 * and setters; it computes nothing and holds no entity relations, so related rows are reached
 * through the unique-id strings.
 */
package com.melritra.service.exhibition.management.task.model;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.Id;

@Entity
public class ViewTaskDepartmentApply implements Serializable {

	/**
	 * Fixed serialization version; changing it breaks deserialization of instances stored earlier.
	 */
	private static final long serialVersionUID = 807390969379279269L;

	/**
	 * No generation strategy is given, so Hibernate treats the id as assigned: it must be set
	 * before persisting, and on read it comes from the mapped row.
	 */
	@Id
	private Integer id;

    private String taskUniqueId;

	private String taskStaffUniqueId;

	private String taskTitle; // 任务标题
	private String taskDesc; // 任务描述
	/**
	 * Task-wide requirement; the assignee's own requirement is myRequirement, which carries the
	 * same meaning as taskRequirement on SmoaTaskStaff.
	 */
	private String taskRequirement; // 任务要求
	private Date createTime; // 创建时间：任务工单创建时间

	private String myUniqueId;

	private String myRequirement; // 承办人任务要求
	private String taskResult; // 承办人任务反馈
	private String taskResultComment; // 承办人任务评论
	private Float taskScore; // 承办人任务评分
	/**
	 * Same progress code as SmoaTaskStaff.isOver, but this class has no label helper, so callers
	 * must map the number themselves.
	 */
	private Integer isMyOver; // 承办人任务进度 0未确认开始 ,1确认在途,2暂停中,3已完结
	private Integer isCommit; // 承办人任务评论状态 0未评论，1已评论
	private Integer commitCount; // 承办人任务评论条数
	/**
	 * These my* times belong to the assignment, matching SmoaTaskStaff's start, end, look and over
	 * times; the task* group below holds the task's own times, so the two sets can differ within
	 * one row.
	 */
	private Date myStartTime;
	private Date myEndTime;
	private Date myLookTime;
	private Date myOverTime;
    private String redoContent;

	private Date taskStartTime;
	private Date taskEndTime;
	private Date taskLookTime;
	private Date taskOverTime;

	private String departmentName;
	/**
	 * Progress of the task as a whole, kept apart from isMyOver; the codes it takes are not
	 * defined in this class.
	 */
	private Integer isTaskOver;
	private Integer levels; // 节点等级
	private String backReason;
	/**
	 * The taskDepartment pair and the departmentId/departmentName pair are stored independently;
	 * nothing here ties them together, so one row can name two different departments.
	 */
	private Integer taskDepartmentId;
	private String taskDepartmentName;
    private String initiatorUniqueId;
	private String assistUniqueId;  //审核人
	private String finishUniqueId; // 完结人
	/**
	 * A plain column rather than a formula, so it holds whatever the mapped row holds and is not
	 * derived from finishUniqueId.
	 */
	private String finishName;
	private Integer departmentId;


    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getTaskUniqueId() {
        return taskUniqueId;
    }

    public void setTaskUniqueId(String taskUniqueId) {
        this.taskUniqueId = taskUniqueId;
    }

	public String getTaskStaffUniqueId() {
		return taskStaffUniqueId;
	}

	public void setTaskStaffUniqueId(String taskStaffUniqueId) {
		this.taskStaffUniqueId = taskStaffUniqueId;
	}

	public String getTaskTitle() {
		return taskTitle;
	}

	public void setTaskTitle(String taskTitle) {
		this.taskTitle = taskTitle;
	}

	public String getTaskDesc() {
		return taskDesc;
	}

	public void setTaskDesc(String taskDesc) {
		this.taskDesc = taskDesc;
	}

	public String getTaskRequirement() {
		return taskRequirement;
	}

	public void setTaskRequirement(String taskRequirement) {
		this.taskRequirement = taskRequirement;
	}

	public Date getCreateTime() {
		return createTime;
	}

	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}

	public String getMyUniqueId() {
		return myUniqueId;
	}

	public void setMyUniqueId(String myUniqueId) {
		this.myUniqueId = myUniqueId;
	}

	public String getMyRequirement() {
		return myRequirement;
	}

	public void setMyRequirement(String myRequirement) {
		this.myRequirement = myRequirement;
	}

	public String getTaskResult() {
		return taskResult;
	}

	public void setTaskResult(String taskResult) {
		this.taskResult = taskResult;
	}

	public String getTaskResultComment() {
		return taskResultComment;
	}

	public void setTaskResultComment(String taskResultComment) {
		this.taskResultComment = taskResultComment;
	}

	public Float getTaskScore() {
		return taskScore;
	}

	public void setTaskScore(Float taskScore) {
		this.taskScore = taskScore;
	}

	public Integer getIsMyOver() {
		return isMyOver;
	}

	public void setIsMyOver(Integer isMyOver) {
		this.isMyOver = isMyOver;
	}

	public Integer getIsCommit() {
		return isCommit;
	}

	public void setIsCommit(Integer isCommit) {
		this.isCommit = isCommit;
	}

	public Integer getCommitCount() {
		return commitCount;
	}

	public void setCommitCount(Integer commitCount) {
		this.commitCount = commitCount;
	}

	/**
	 * Returns the stored Date itself, not a copy, so a caller that mutates it changes this entity;
	 * every Date getter in this class behaves the same.
	 */
	public Date getMyStartTime() {
		return myStartTime;
	}

	public void setMyStartTime(Date myStartTime) {
		this.myStartTime = myStartTime;
	}

	public Date getMyEndTime() {
		return myEndTime;
	}

	public void setMyEndTime(Date myEndTime) {
		this.myEndTime = myEndTime;
	}

	public Date getMyLookTime() {
		return myLookTime;
	}

	public void setMyLookTime(Date myLookTime) {
		this.myLookTime = myLookTime;
	}

	public Date getMyOverTime() {
		return myOverTime;
	}

	public void setMyOverTime(Date myOverTime) {
		this.myOverTime = myOverTime;
	}

	public String getRedoContent() {
		return redoContent;
	}

	public void setRedoContent(String redoContent) {
		this.redoContent = redoContent;
	}

	public Date getTaskStartTime() {
		return taskStartTime;
	}

	public void setTaskStartTime(Date taskStartTime) {
		this.taskStartTime = taskStartTime;
	}

	public Date getTaskEndTime() {
		return taskEndTime;
	}

	public void setTaskEndTime(Date taskEndTime) {
		this.taskEndTime = taskEndTime;
	}

	public Date getTaskLookTime() {
		return taskLookTime;
	}

	public void setTaskLookTime(Date taskLookTime) {
		this.taskLookTime = taskLookTime;
	}

	public Date getTaskOverTime() {
		return taskOverTime;
	}

	public void setTaskOverTime(Date taskOverTime) {
		this.taskOverTime = taskOverTime;
	}

	public String getDepartmentName() {
		return departmentName;
	}

	public void setDepartmentName(String departmentName) {
		this.departmentName = departmentName;
	}

	public Integer getIsTaskOver() {
		return isTaskOver;
	}

	public void setIsTaskOver(Integer isTaskOver) {
		this.isTaskOver = isTaskOver;
	}

	public Integer getLevels() {
		return levels;
	}

	public void setLevels(Integer levels) {
		this.levels = levels;
	}

	public String getBackReason() {
		return backReason;
	}

	public void setBackReason(String backReason) {
		this.backReason = backReason;
	}

	public Integer getTaskDepartmentId() {
		return taskDepartmentId;
	}

	public void setTaskDepartmentId(Integer taskDepartmentId) {
		this.taskDepartmentId = taskDepartmentId;
	}

	public String getTaskDepartmentName() {
		return taskDepartmentName;
	}

	public void setTaskDepartmentName(String taskDepartmentName) {
		this.taskDepartmentName = taskDepartmentName;
	}

    public String getInitiatorUniqueId() {
        return initiatorUniqueId;
    }

    public void setInitiatorUniqueId(String initiatorUniqueId) {
        this.initiatorUniqueId = initiatorUniqueId;
    }

	public String getAssistUniqueId() {
		return assistUniqueId;
	}

	public void setAssistUniqueId(String assistUniqueId) {
		this.assistUniqueId = assistUniqueId;
	}

	public String getFinishUniqueId() {
		return finishUniqueId;
	}

	public void setFinishUniqueId(String finishUniqueId) {
		this.finishUniqueId = finishUniqueId;
	}

	public String getFinishName() {
		return finishName;
	}

	public void setFinishName(String finishName) {
		this.finishName = finishName;
	}

	public Integer getDepartmentId() {
		return departmentId;
	}

	public void setDepartmentId(Integer departmentId) {
		this.departmentId = departmentId;
	}
}
