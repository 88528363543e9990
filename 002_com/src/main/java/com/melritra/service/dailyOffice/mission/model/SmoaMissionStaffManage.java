/*
 * JPA entity that links one staff member to a whole mission with a role code, matched by the
 * mission's unique id string.
 */
package com.melritra.service.dailyOffice.mission.model;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

/**
 * 任务人员：role 1 主负责人，2 子任务负责人，3 参与人
 */
@Entity
public class SmoaMissionStaffManage implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * With IDENTITY the database assigns the id on insert, so a new link has a null id until
	 * saved.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Integer id;// 自增长主键
	/**
	 * Matches SmoaMissionWhole.uniqueId, not its numeric id.
	 */
	private String wholeMissionUniqueId;// 整体任务
	private String staffUniqueId;// 员工
	private String staffName;// 员工姓名
	/**
	 * Boxed Integer, so it can be null; compare it with equals or intValue, because == on two
	 * Integer objects compares identity outside the small cached range.
	 */
	private Integer role;// 角色

	public SmoaMissionStaffManage() {
	}

	/**
	 * Sets only the id, staff id and name; wholeMissionUniqueId and role stay null until their
	 * setters are called.
	 */
	public SmoaMissionStaffManage(Integer id, String staffUniqueId, String staffName) {
		this.id = id;
		this.staffUniqueId = staffUniqueId;
		this.staffName = staffName;
	}

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public String getWholeMissionUniqueId() {
		return wholeMissionUniqueId;
	}

	public void setWholeMissionUniqueId(String wholeMissionUniqueId) {
		this.wholeMissionUniqueId = wholeMissionUniqueId;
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

	public Integer getRole() {
		return role;
	}

	public void setRole(Integer role) {
		this.role = role;
	}
}
