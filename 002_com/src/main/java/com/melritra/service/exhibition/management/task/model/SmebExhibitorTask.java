/*
 * A JPA entity that holds a task's name, area id, inspect value and isEmail value under a
 * database-generated key; it has no behaviour beyond its getters and setters.
 */
package com.melritra.service.exhibition.management.task.model;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

/**
 * @desc 参展商审核实体
 */
@Entity
public class SmebExhibitorTask implements Serializable {

	/**
	 * IDENTITY generation leaves id null on a new instance; the database assigns it when the row
	 * is inserted.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Integer id;
	
	// 任务名
	private String taskName;
	// 任务areaId
	private Integer areaId;
	// 任务审核
	private Integer inspect;
	// 任务是否执行邮件判断
	private Integer isEmail;
	
	
	public Integer getId() {
		return id;
	}
	public void setId(Integer id) {
		this.id = id;
	}
	public String getTaskName() {
		return taskName;
	}
	public void setTaskName(String taskName) {
		this.taskName = taskName;
	}
	public Integer getAreaId() {
		return areaId;
	}
	public void setAreaId(Integer areaId) {
		this.areaId = areaId;
	}
	public Integer getInspect() {
		return inspect;
	}
	public void setInspect(Integer inspect) {
		this.inspect = inspect;
	}
	public Integer getIsEmail() {
		return isEmail;
	}
	public void setIsEmail(Integer isEmail) {
		this.isEmail = isEmail;
	}
	
	
}
