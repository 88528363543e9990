/*
 * A JPA entity for one department's record under a task, linked by task unique id and department
 * id. It holds the requirement, the result with its comment and a Float score, isOver and isCommit
 * codes, a commit count, five time stamps, redo content, a back reason, the department head's
 * unique id, a taskDepartmentId, and assist and finish unique ids. Two names are read-only values
 * that @Formula subqueries compute on load: the head's name from smoa_staff_baseinfo and the
 * department's name from smoa_department. getIsOverStr labels isOver like the other task entities
 * do.
 */
package com.melritra.service.exhibition.management.task.model;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

import org.hibernate.annotations.Formula;

/**
 * OA-任务（部门申请）
 */
@Entity
public class SmoaTaskDepartmentApply implements Serializable {
    private static final long serialVersionUID = -1854368025013890550L;

    /**
     * IDENTITY generation leaves id null until the database assigns it on insert.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Integer id;

    private String taskUniqueId;

    private Integer departmentId;

    private String taskRequirement;

    private String taskResult;

    private String taskResultComment;

    /**
     * A boxed Float, so it stays null until a score is set, and a score such as 4.5 keeps its
     * fraction.
     */
    private Float taskScore;

    /**
     * Status code from 0 to 4, read by getIsOverStr; a null value makes that method throw.
     */
    private Integer isOver;

    private Integer isCommit;

    private Integer commitCount;

    private Date createTime;

    private Date startTime;

    private Date endTime;

    private Date lookTime;

    private Date overTime;

    private String redoContent;

    private String backReason;

    private String departmentHeadUniqueId;

    /**
     * A plain Integer column with no JPA association, so JPA neither loads the SmoaTaskDepartment
     * row it refers to nor checks that the row exists.
     */
    private Integer taskDepartmentId;

    private String assistUniqueId;

    private String finishUniqueId;
    
    /**
     * The head's name from smoa_staff_baseinfo, looked up by department_head_unique_id each time
     * the row is loaded; it is never written back and is null when no staff row matches.
     */
    @Formula("(select a.name from smoa_staff_baseinfo a where a.unique_id = department_head_unique_id)")
    private String departmentHead;
    
    /**
     * For a row with department_id 7, this is the name of the smoa_department row whose id is 7,
     * or null if there is none; like departmentHead, it is read-only.
     */
    @Formula("(select a.name from smoa_department a where a.id = department_id)")
    private String departmentName;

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

    public String getBackReason() {
        return backReason;
    }

    public void setBackReason(String backReason) {
        this.backReason = backReason;
    }

    public String getDepartmentHeadUniqueId() {
        return departmentHeadUniqueId;
    }

    public void setDepartmentHeadUniqueId(String departmentHeadUniqueId) {
        this.departmentHeadUniqueId = departmentHeadUniqueId;
    }

    public Integer getTaskDepartmentId() {
        return taskDepartmentId;
    }

    public void setTaskDepartmentId(Integer taskDepartmentId) {
        this.taskDepartmentId = taskDepartmentId;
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

	public String getDepartmentHead() {
		return departmentHead;
	}

	public void setDepartmentHead(String departmentHead) {
		this.departmentHead = departmentHead;
	}

	public String getDepartmentName() {
		return departmentName;
	}

	public void setDepartmentName(String departmentName) {
		this.departmentName = departmentName;
	}
	
    /**
     * Maps isOver to the shared labels; for example, 4 gives 已提交反馈. Codes outside 0 to 4 return an
     * empty string, and a null isOver throws NullPointerException when the switch unboxes it.
     */
    public String getIsOverStr() {
        String isOverStr = "";
        switch (isOver){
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
			case 4:
				isOverStr = "已提交反馈";
				break;
        }
        return isOverStr;
    }
}
