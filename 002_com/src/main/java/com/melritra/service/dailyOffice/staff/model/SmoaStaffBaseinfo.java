/*
 * JPA entity for one staff member's base record: a generated numeric id, a separate unique id
 * string, staff number, name, password digest, enterprise WeChat account, department and position.
 * The other entities shown refer to a person by that unique id string, not by the numeric id.
 */
package com.melritra.service.dailyOffice.staff.model;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

/**
 * 员工基本信息。positionId：1 员工，2 总监，3 CEO，4 行政负责人
 */
@Entity
public class SmoaStaffBaseinfo implements Serializable {

	/**
	 * A fixed value keeps serialized instances readable across compatible changes to the class.
	 */
	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Integer id;// 自增长主键
	/**
	 * The value held by staffUniqueId fields elsewhere, such as in SmoaMissionSub and SmoaOffwork.
	 */
	private String uniqueId;// 员工唯一标识
	private String staffNo;// 工号
	private String name;// 姓名
	/**
	 * Holds an MD5 digest, so a login check must hash the typed password the same way before
	 * comparing.
	 */
	private String password;// 登录密码（MD5）
	private String weixinNo;// 企业微信账号
	private Integer departmentId;// 所在部门
	/**
	 * Boxed Integer codes; compare them with equals or intValue rather than ==.
	 */
	private Integer positionId;// 职位

	public SmoaStaffBaseinfo() {
	}

	/**
	 * Argument order is name, then staffNo, then uniqueId, then departmentId; password, weixinNo
	 * and positionId stay null.
	 */
	public SmoaStaffBaseinfo(Integer id, String name, String staffNo, String uniqueId, Integer departmentId) {
		this.id = id;
		this.name = name;
		this.staffNo = staffNo;
		this.uniqueId = uniqueId;
		this.departmentId = departmentId;
	}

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

	public String getStaffNo() {
		return staffNo;
	}

	public void setStaffNo(String staffNo) {
		this.staffNo = staffNo;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public String getWeixinNo() {
		return weixinNo;
	}

	public void setWeixinNo(String weixinNo) {
		this.weixinNo = weixinNo;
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
}
