/*
 * JPA entity recording, per staff member and task, a snapshot of contact progress at inspection
 * time: the counts, the names still pending, and when it was taken. The task name and staff name
 * are stored as copies beside their ids, and year and month beside the full timestamp, so nothing
 * here keeps them in step with each other or with later changes.
 */
package com.melritra.service.exhibition.management.inspect.model;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

/**
 * 联系巡查：每月初记下的负责人未完成任务
 */
@Entity
public class SmoaExhibitorContactInspect implements Serializable {

	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Integer id;// 自增长主键
	private String staffUniqueId;// 负责人
	private String staffName;// 负责人姓名
	private Integer taskId;// 任务
	private String taskName;// 任务名称
	/**
	 * One String for all names; this class sets no separator or length, so how names are joined
	 * and split is decided by the code that builds the row.
	 */
	private String exhibitorNames;// 未联系的展商
	/**
	 * Counts are stored, not computed: total 10 with finishCount 7 is consistent only if
	 * nofinishCount is set to 3. OwnerTaskView holds the same three counts as total, yTotal and
	 * nTotal.
	 */
	private Integer total;// 展商数
	private Integer finishCount;// 已联系
	private Integer nofinishCount;// 未联系
	/**
	 * The getter returns this Date object itself, so changing it through the getter also changes
	 * the entity.
	 */
	private Date inspectTime;// 巡查时间
	private Integer inspectYear;// 年
	private Integer inspectMonth;// 月
	private Integer inspectFrequency;// 巡查频率（天）

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public String getStaffUniqueId() {
		return staffUniqueId;
	}

	public void setStaffUniqueId(String staffUniqueId) {
		this.staffUniqueId = staffUniqueId;
	}

	public String getStaffName() {
		return staffName;
	}

	public void setStaffName(String staffName) {
		this.staffName = staffName;
	}

	public Integer getTaskId() {
		return taskId;
	}

	public void setTaskId(Integer taskId) {
		this.taskId = taskId;
	}

	public String getTaskName() {
		return taskName;
	}

	public void setTaskName(String taskName) {
		this.taskName = taskName;
	}

	public String getExhibitorNames() {
		return exhibitorNames;
	}

	public void setExhibitorNames(String exhibitorNames) {
		this.exhibitorNames = exhibitorNames;
	}

	public Integer getTotal() {
		return total;
	}

	public void setTotal(Integer total) {
		this.total = total;
	}

	public Integer getFinishCount() {
		return finishCount;
	}

	public void setFinishCount(Integer finishCount) {
		this.finishCount = finishCount;
	}

	public Integer getNofinishCount() {
		return nofinishCount;
	}

	public void setNofinishCount(Integer nofinishCount) {
		this.nofinishCount = nofinishCount;
	}

	public Date getInspectTime() {
		return inspectTime;
	}

	public void setInspectTime(Date inspectTime) {
		this.inspectTime = inspectTime;
	}

	public Integer getInspectYear() {
		return inspectYear;
	}

	public void setInspectYear(Integer inspectYear) {
		this.inspectYear = inspectYear;
	}

	public Integer getInspectMonth() {
		return inspectMonth;
	}

	public void setInspectMonth(Integer inspectMonth) {
		this.inspectMonth = inspectMonth;
	}

	public Integer getInspectFrequency() {
		return inspectFrequency;
	}

	public void setInspectFrequency(Integer inspectFrequency) {
		this.inspectFrequency = inspectFrequency;
	}
}
