/*
 * Read-only mapping of a view that joins staff status to staff base info, giving each staff
 * member's identity, department, position, area and menu actions.
 */
package com.melritra.service.dailyOffice.SystemFunction.model;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

/**
 * 员工及其可用菜单（视图 view_staff_function：smoa_staff_status 连 smoa_staff_baseinfo），id 为状态 id
 */
@Entity
public class ViewStaffFunction implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Not generated: the view supplies the status row's id, which differs from the staff uniqueId.
	 */
	@Id
	private Integer id;// 状态 id
	/**
	 * The staff member's string key; use this, not id, to match staff elsewhere.
	 */
	private String uniqueId;// 员工唯一标识
	private String name;// 姓名
	private String staffNo;// 工号
	private Integer departmentId;// 所在部门
	private Integer positionId;// 职位
	/**
	 * Menu actions are held as one string, and this entity does not split or check them.
	 */
	private String function;// 可用菜单 action
	private Integer areaId;// 地域

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public String getUniqueId() {
		return uniqueId;
	}

	public void setUniqueId(String uniqueId) {
		this.uniqueId = uniqueId;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getStaffNo() {
		return staffNo;
	}

	public void setStaffNo(String staffNo) {
		this.staffNo = staffNo;
	}

	public Integer getDepartmentId() {
		return departmentId;
	}

	public void setDepartmentId(Integer departmentId) {
		this.departmentId = departmentId;
	}

	public Integer getPositionId() {
		return positionId;
	}

	public void setPositionId(Integer positionId) {
		this.positionId = positionId;
	}

	public String getFunction() {
		return function;
	}

	public void setFunction(String function) {
		this.function = function;
	}

	public Integer getAreaId() {
		return areaId;
	}

	public void setAreaId(Integer areaId) {
		this.areaId = areaId;
	}
}
