/*
 * A JPA entity for a task raised by a department: it has many of SmoaTask's fields and the same
 * isOver codes, plus a department name, a toDepartmentApply string, a taskDepartmentId, an
 * initiator unique id and an assist unique id. initiatorName is not a stored column; Hibernate
 * fills it on load from a SQL subquery keyed by initiator_unique_id. getIsOverStr turns the status
 * code into the labels SmoaTask uses.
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
 * OA-任务（发起部门）
 */
@Entity
public class SmoaTaskDepartment implements Serializable {
    private static final long serialVersionUID = -7862896448887272618L;

    /**
     * IDENTITY generation leaves id null until the database assigns it on insert.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Integer id;

    private String taskStaffUniqueId;

    private String taskUniqueId;

    private String taskTitle;

    private String taskDesc;

    private String taskRequirement;

    private Date createTime;

    private Date startTime;

    private Date endTime;

    private Date lookTime;

    private Date overTime;

    /**
     * Status code from 0 to 4, read by getIsOverStr; a null value makes that method throw.
     */
    private Integer isOver;

    private Integer levels;

    private String departmentName;

    private String toDepartmentApply;

    private Integer taskDepartmentId;

    private String initiatorUniqueId;

    private String assistUniqueId;
    
    /**
     * Hibernate computes this on every load with a subquery against smoa_staff_baseinfo and never
     * writes it, so setInitiatorName changes only the loaded object. If no staff row matches, the
     * value is null, and the subquery must match at most one row for the load to succeed.
     */
    @Formula("(select a.name from smoa_staff_baseinfo a where a.unique_id = initiator_unique_id)")
    private String initiatorName;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getTaskStaffUniqueId() {
        return taskStaffUniqueId;
    }

    public void setTaskStaffUniqueId(String taskStaffUniqueId) {
        this.taskStaffUniqueId = taskStaffUniqueId;
    }

    public String getTaskUniqueId() {
        return taskUniqueId;
    }

    public void setTaskUniqueId(String taskUniqueId) {
        this.taskUniqueId = taskUniqueId;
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

    public Integer getIsOver() {
        return isOver;
    }

    public void setIsOver(Integer isOver) {
        this.isOver = isOver;
    }

    public Integer getLevels() {
        return levels;
    }

    public void setLevels(Integer levels) {
        this.levels = levels;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    public String getToDepartmentApply() {
        return toDepartmentApply;
    }

    public void setToDepartmentApply(String toDepartmentApply) {
        this.toDepartmentApply = toDepartmentApply;
    }

    public Integer getTaskDepartmentId() {
        return taskDepartmentId;
    }

    public void setTaskDepartmentId(Integer taskDepartmentId) {
        this.taskDepartmentId = taskDepartmentId;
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

	public String getInitiatorName() {
		return initiatorName;
	}

	public void setInitiatorName(String initiatorName) {
		this.initiatorName = initiatorName;
	}
	
    /**
     * Uses the same mapping as SmoaTask.getIsOverStr; for example, isOver 3 yields 已完结. With no
     * default branch, codes outside 0 to 4 keep the empty string.
     */
    public String getIsOverStr() {
        String isOverStr = "";
        // The switch unboxes the Integer, so a null isOver throws NullPointerException here.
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
