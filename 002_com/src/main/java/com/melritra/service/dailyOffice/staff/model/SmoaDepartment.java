/*
 * JPA entity for one department in a tree: each row points to its parent by numeric id, with 0 at
 * the top, and names its head by staff unique id.
 */
package com.melritra.service.dailyOffice.staff.model;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

/**
 * 部门：pid 为上级部门（区域）id，顶级为 0
 */
@Entity
public class SmoaDepartment implements Serializable {

	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Integer id;// 自增长主键
	private String name;// 部门名称
	/**
	 * Walking up follows pid until it reaches 0; for example, a department with pid 5 sits under
	 * department 5, and if that one has pid 0 it is top level.
	 */
	private Integer pid;// 上级部门
	private Integer levels;// 级别
	/**
	 * Matches SmoaStaffBaseinfo.uniqueId, not that entity's numeric id.
	 */
	private String headUniqueId;// 部门负责人

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public Integer getPid() {
		return pid;
	}

	public void setPid(Integer pid) {
		this.pid = pid;
	}

	public Integer getLevels() {
		return levels;
	}

	public void setLevels(Integer levels) {
		this.levels = levels;
	}

	public String getHeadUniqueId() {
		return headUniqueId;
	}

	public void setHeadUniqueId(String headUniqueId) {
		this.headUniqueId = headUniqueId;
	}
}
