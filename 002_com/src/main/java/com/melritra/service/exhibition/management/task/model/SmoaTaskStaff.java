/*
 * Stores one staff member's assignment on a task as a JPA entity, keyed by a database-generated
 * integer id and linked to the task and the staff member through their unique-id strings. Most
 * members are plain getters and setters over mutable fields. Hibernate fills the staff name from a
 * subquery each time the row is loaded, and getIsOverStr turns the numeric progress code into a
 * display label. Nothing here checks the progress or comment codes, so callers set them directly.
 */
package com.melritra.service.exhibition.management.task.model;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

import org.hibernate.annotations.Formula;

@Entity
public class SmoaTaskStaff implements Serializable {

	/**
	 * Fixed version id for Java serialization; changing it makes instances serialized earlier fail
	 * to deserialize into this class.
	 */
	private static final long serialVersionUID = -6708189135910290541L;

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
	private Integer id;

	private String taskUniqueId;

	private String staffUniqueId;

	private String taskRequirement; // 承办人任务要求

	private String taskResult; // 承办人任务反馈

	private String taskResultComment; // 承办人任务评论

	private Float taskScore; // 承办人任务评分

	/**
	 * 0未确认开始 ,1确认在途,2暂停中,3已完结,4已提交反馈
	 * */
	private Integer isOver; // 承办人任务进度

	/**
	 * isCommit and commitCount are set separately, and nothing here keeps commitCount at zero
	 * while isCommit is 0.
	 */
	private Integer isCommit; // 承办人任务评论状态 0未评论，1已评论

	private Integer commitCount; // 承办人任务评论条数

	private Date createTime;

	private Date startTime;

	private Date endTime;

	private Date lookTime;

	private Date overTime;

	private String redoContent; // 重做内容

	/**
	 * Hibernate evaluates this correlated subquery on every load by matching the staff table's
	 * unique_id against this row's staff_unique_id column; a staff id with no matching row yields
	 * null, and the value is never written on insert or update.
	 */
	@Formula("(select a.name from smoa_staff_baseinfo a where a.unique_id = staff_unique_id)")
	private String staffName;

	private String backReason;

	/**
	 * 所在部门经理指定审核人或	自己审核时，数据存入此字段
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

	public Integer getIsOver() {
		return isOver;
	}

	public void setIsOver(Integer isOver) {
		this.isOver = isOver;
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
	 * Returns the stored Date itself rather than a copy, so changing it changes this entity's
	 * state; every Date getter here works the same way.
	 */
	public Date getCreateTime() {
		return createTime;
	}

	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}

	public Date getStartTime() {
		return startTime;
	}

	public void setStartTime(Date startTime) {
		this.startTime = startTime;
	}

	public Date getEndTime() {
		return endTime;
	}

	public void setEndTime(Date endTime) {
		this.endTime = endTime;
	}

	public Date getLookTime() {
		return lookTime;
	}

	public void setLookTime(Date lookTime) {
		this.lookTime = lookTime;
	}

	public Date getOverTime() {
		return overTime;
	}

	public void setOverTime(Date overTime) {
		this.overTime = overTime;
	}

	public String getRedoContent() {
		return redoContent;
	}

	public void setRedoContent(String redoContent) {
		this.redoContent = redoContent;
	}

	public String getStaffName() {
		return staffName;
	}

	/**
	 * Changes only the in-memory value, since the formula column is recomputed on the next load.
	 */
	public void setStaffName(String staffName) {
		this.staffName = staffName;
	}

	public String getBackReason() {
		return backReason;
	}

	public void setBackReason(String backReason) {
		this.backReason = backReason;
	}

	/**
	 * Maps the progress codes 0 to 4 listed on isOver to their labels; null or any other value
	 * gives an empty string, so isOver 2 yields the paused label and isOver 7 yields "".
	 */
	public String getIsOverStr(){
        String isOverStr = "";
        if (isOver == null) {
            return isOverStr;
        }
        switch (isOver) {
            case 0:
                isOverStr = "尚未确认开始";
                break;
            case 1:
                isOverStr = "确认在途";
                break;
            case 2:
                isOverStr = "暂停中";
                break;
            case 3:
                isOverStr = "已完结";
                break;
            // This is the last case, so it needs no break; adding a case after it would need one
            // to stop fall-through.
            case 4:
                isOverStr = "已提交反馈";
        }
        return isOverStr;
    }

	public String getAssistUniqueId() {
		return assistUniqueId;
	}

	public void setAssistUniqueId(String assistUniqueId) {
		this.assistUniqueId = assistUniqueId;
	}
}
