/*
 * JPA entity for each staff member's live state: message and alert counts, the current module,
 * area, a task flag and a stored staffName. A separate name is filled in by Hibernate at read time
 * from the staff base-info table. Most fields are nullable wrappers, so a null count or flag is
 * possible unless callers set it.
 */
package com.melritra.service.dailyOffice.staff.model;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

import org.hibernate.annotations.Formula;

/**
 * 记录员工的状态
 *
 */
@Entity
public class SmoaStaffStatus implements Serializable {
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Integer id;// 自增长主键
	private String staffUniqueId;// 用户UniqueId
	/**
	 * Integer, not int, so it may be null until set; callers adding to it should check for null
	 * first.
	 */
	private Integer msgCount;// 普通消息提示数量
	private Integer alertCount;// 日程提示数量
	private String function;// 当前所在模块
	private Integer areaId;// 地域
	private String staffName;
	/**
	 * Any Integer fits; only the two values in the field comment carry meaning, and nothing here
	 * enforces them.
	 */
	private Integer exTaskFlag;// 展位分配任务进行中标识 1表示进行中 2表示已经完成
	
	/**
	 * Hibernate fills this from a subquery that matches smoa_staff_baseinfo.unique_id to this
	 * row's staff_unique_id. It is null when no staff matches. Formula properties are read-only,
	 * so values passed to setName are never saved.
	 */
	@Formula(value="(select a.name from smoa_staff_baseinfo a where a.unique_id=staff_unique_id)")
	private String name;//员工姓名
	
	public Integer getExTaskFlag() {
		return exTaskFlag;
	}

	public void setExTaskFlag(Integer exTaskFlag) {
		this.exTaskFlag = exTaskFlag;
	}

	public String getName() {
		return name;
	}

	/**
	 * Changes only the copy in memory; the next load computes the name again from the subquery.
	 */
	public void setName(String name) {
		this.name = name;
	}

	public String getStaffName() {
		return staffName;
	}

	/**
	 * staffName is a real stored column, separate from the computed name, and the two can differ.
	 */
	public void setStaffName(String staffName) {
		this.staffName = staffName;
	}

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

	public Integer getMsgCount() {
		return msgCount;
	}

	public void setMsgCount(Integer msgCount) {
		this.msgCount = msgCount;
	}

	public String getFunction() {
		return function;
	}

	public void setFunction(String function) {
		this.function = function;
	}

	public Integer getAlertCount() {
		return alertCount;
	}

	public void setAlertCount(Integer alertCount) {
		this.alertCount = alertCount;
	}

	public Integer getAreaId() {
		return areaId;
	}

	public void setAreaId(Integer areaId) {
		this.areaId = areaId;
	}

}
