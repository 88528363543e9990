/*
 * Serializable holder of one task's contact progress for a manager; it computes nothing, so each
 * count and the name list are whatever the caller set.
 */
package com.melritra.service.exhibition.management.owner.view;

import java.io.Serializable;

/**
 * 负责人一项任务的联系进度：已联系（YTotal）与未联系（NTotal）的展商数
 */
public class OwnerTaskView implements Serializable {

	private static final long serialVersionUID = 1L;

	private Integer taskId;// 任务
	private String taskName;// 任务名称
	private String inspect;// 巡查频率
	/**
	 * total 10 with yTotal 7 matches only if nTotal is set to 3; no setter adjusts the others.
	 */
	private Integer total;// 展商数
	private Integer yTotal;// 已联系
	private Integer nTotal;// 未联系
	private String exhibitorNames;// 未联系的展商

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

	public String getInspect() {
		return inspect;
	}

	public void setInspect(String inspect) {
		this.inspect = inspect;
	}

	public Integer getTotal() {
		return total;
	}

	public void setTotal(Integer total) {
		this.total = total;
	}

	/**
	 * Under the JavaBeans naming rule the property is YTotal, not yTotal, because the two letters
	 * after get are both upper case; renaming this accessor changes that name.
	 */
	public Integer getYTotal() {
		return yTotal;
	}

	public void setYTotal(Integer yTotal) {
		this.yTotal = yTotal;
	}

	public Integer getNTotal() {
		return nTotal;
	}

	public void setNTotal(Integer nTotal) {
		this.nTotal = nTotal;
	}

	public String getExhibitorNames() {
		return exhibitorNames;
	}

	public void setExhibitorNames(String exhibitorNames) {
		this.exhibitorNames = exhibitorNames;
	}
}
