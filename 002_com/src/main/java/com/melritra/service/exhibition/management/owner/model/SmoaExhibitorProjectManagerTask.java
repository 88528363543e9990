/*
 * Maps one progress record of a task for a month: when it was added, which manager link it belongs
 * to, whether it is finished and the finishing day.
 */
package com.melritra.service.exhibition.management.owner.model;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

/**
 * @Description 存储任务进度
 */
@Entity
public class SmoaExhibitorProjectManagerTask implements Serializable {

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private int id;
	private Date addTime; // 添加时间
	/**
	 * Kept as a string; no format is enforced here.
	 */
	private String taskDate; // 年月
	/**
	 * A plain Integer column with no declared relation, so loading the linked row takes a separate
	 * query.
	 */
	private Integer managerId; // 负责人关联id
	/**
	 * Integer flag, possibly null, not a boolean.
	 */
	private Integer isOver; // 任务是否完成
	private Integer overDay; // 任务完成时间（负责人）

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public Date getAddTime() {
		return addTime;
	}

	public void setAddTime(Date addTime) {
		this.addTime = addTime;
	}

	public String getTaskDate() {
		return taskDate;
	}

	public void setTaskDate(String taskDate) {
		this.taskDate = taskDate;
	}

	public Integer getManagerId() {
		return managerId;
	}

	public void setManagerId(Integer managerId) {
		this.managerId = managerId;
	}

	public Integer getIsOver() {
		return isOver;
	}

	public void setIsOver(Integer isOver) {
		this.isOver = isOver;
	}

	public Integer getOverDay() {
		return overDay;
	}

	public void setOverDay(Integer overDay) {
		this.overDay = overDay;
	}

}
