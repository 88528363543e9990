/*
 * Carries one task together with one staff assignment on it as a JPA entity with an assigned
 * integer id. It uses the same task-level and assignee-level fields as ViewTaskDepartmentApply,
 * but a single staffNames string replaces the department, initiator and finisher fields. All
 * members are plain getters and setters over mutable fields, with no computed values and no entity
 * relations, so links back to tasks or staff go through the unique-id strings.
 */
package com.melritra.service.exhibition.management.task.model;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.Id;

@Entity
public class ViewTaskStaffInfo implements Serializable {

	/**
	 * Fixed serialization version; altering it makes earlier serialized instances fail to load.
	 */
	private static final long serialVersionUID = 914469618356573726L;

	/**
	 * Assigned rather than generated, so it must be set before persisting and is read straight
	 * from the mapped row.
	 */
	@Id
	private Integer id;

    private String taskUniqueId;

	private String taskStaffUniqueId;

	private String taskTitle; // 任务标题
	private String taskDesc; // 任务描述
	/**
	 * Requirement for the whole task, while myRequirement holds the assignee's own requirement and
	 * so differs per assignment row.
	 */
	private String taskRequirement; // 任务要求
	private Date createTime; // 创建时间：任务工单创建时间

	private String myUniqueId;

	private String myRequirement; // 承办人任务要求
	private String taskResult; // 承办人任务反馈
	private String taskResultComment; // 承办人任务评论
	/**
	 * Boxed Float, so a null column reads as null, and unboxing it without a check throws
	 * NullPointerException.
	 */
	private Float taskScore; // 承办人任务评分
	private Integer isMyOver; // 承办人任务进度 0未确认开始 ,1确认在途,2暂停中,3已完结
	private Integer isCommit; // 承办人任务评论状态 0未评论，1已评论
	private Integer commitCount; // 承办人任务评论条数
	/**
	 * Assignment-level times, separate from the task-level taskStartTime group below; a row can
	 * carry different values in each set.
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

	/**
	 * One plain string column; nothing here splits or parses it, so any per-name handling is up to
	 * the caller.
	 */
	private String staffNames;
	/**
	 * Progress of the task as a whole, independent of the assignee's isMyOver; its codes are not
	 * defined in this class.
	 */
	private Integer isTaskOver;
	private Integer levels; // 节点等级
	private String backReason;
    /**
     * Reviewer id, matching SmoaTaskStaff.assistUniqueId, which is filled when the department
     * manager names a reviewer or reviews directly.
     */
    private String assistUniqueId;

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
	 * Hands out the stored Date object itself, so changes made through it alter this entity; the
	 * other Date getters here do the same.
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

	public String getStaffNames() {
		return staffNames;
	}

	public void setStaffNames(String staffNames) {
		this.staffNames = staffNames;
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

	public String getAssistUniqueId() {
		return assistUniqueId;
	}

	public void setAssistUniqueId(String assistUniqueId) {
		this.assistUniqueId = assistUniqueId;
	}
}
