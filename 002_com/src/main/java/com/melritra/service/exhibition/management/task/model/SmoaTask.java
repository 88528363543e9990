/*
 * A JPA entity for one task: its unique id, a task staff unique id, title, description and
 * requirement, five time stamps, an isOver status code, staff names, levels, type, an assist
 * unique id and a toStaff string. Because @Id sits on a field, JPA uses field access, maps the
 * fields and ignores getIsOverStr, which only turns isOver into a display label.
 */
package com.melritra.service.exhibition.management.task.model;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

/**
 * OA-任务
 */
@Entity
public class SmoaTask implements Serializable {
    /**
     * The fixed serialVersionUID keeps serialized instances readable after compatible changes to
     * the class; change it only when old serialized forms must be rejected.
     */
    private static final long serialVersionUID = 1656308386822530935L;

    /**
     * IDENTITY generation leaves id null on a new instance; the database assigns it when the row
     * is inserted.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Integer id;

    private String taskUniqueId;

    private String taskStaffUniqueId;

    private String taskTitle;

    private String taskDesc;

    private String taskRequirement;

    private Date createTime;

    private Date startTime;

    private Date endTime;

    private Date lookTime;

    private Date overTime;

    /**
     * Status code read by getIsOverStr: 0 to 4 map to labels, any other value gives an empty
     * label, and null makes that method throw.
     */
    private Integer isOver;

    private String staffNames;

    private Integer levels;

    private Integer type;

    private String assistUniqueId;

    private String toStaff;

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

    public String getStaffNames() {
        return staffNames;
    }

    public void setStaffNames(String staffNames) {
        this.staffNames = staffNames;
    }

    public Date getLookTime() {
        return lookTime;
    }

    public void setLookTime(Date lookTime) {
        this.lookTime = lookTime;
    }

    public String getToStaff() {
        return toStaff;
    }

    public void setToStaff(String toStaff) {
        this.toStaff = toStaff;
    }

    public Integer getLevels() {
        return levels;
    }

    public void setLevels(Integer levels) {
        this.levels = levels;
    }

    /**
     * Returns the label for isOver: 0 not yet confirmed to start, 1 confirmed and in progress, 2
     * paused, 3 finished, 4 feedback submitted; for example, isOver 2 yields 暂停中. The switch
     * unboxes isOver, so a null status throws NullPointerException instead of returning a label.
     */
    public String getIsOverStr() {

        String isOverStr = "";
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
            case 4:
                isOverStr = "已提交反馈";
                break;
            // Codes outside 0 to 4, such as 5 or -1, end up here and leave the empty string.
            default:
                break;
        }
        return isOverStr;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getAssistUniqueId() {
        return assistUniqueId;
    }

    public void setAssistUniqueId(String assistUniqueId) {
        this.assistUniqueId = assistUniqueId;
    }
}
