/*
 * Maps one audit record of a staff action on an exhibitor within an area. It holds a text summary,
 * a JSON payload and the name of the changed bean. The staff member's display name is not stored
 * but loaded by a formula that joins on the staff id.
 */
package com.melritra.service.exhibition.management.operationLog.model;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

import org.hibernate.annotations.Formula;

/**
 * @Description 参展商后台操作记录日志实体
 */
@Entity
public class SmebExhibitorOperationLog implements Serializable {

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Integer id;                    //主键id

	/**
	 * Holds the staff unique_id that staffName's formula matches against
	 * smoa_staff_baseinfo.unique_id.
	 */
	private String staffUniqueId;          //操作员工id

	/**
	 * The subquery runs on each load and yields null when no staff row matches. Because it is a
	 * formula, this value is never inserted or updated.
	 */
	@Formula("(select a.name from smoa_staff_baseinfo a where a.unique_id = staff_unique_id)")
	private String staffName;          //操作员工姓名

	private String exhibitorUniqueId;      //参展商id

	private Integer areaId;             //项目id

	/**
	 * A free-form string with no fixed set of values checked in this class.
	 */
	private String logFlag;                //操作标识

	private Date operationTime;            //操作时间

	private String operationLog;           //操作内容

	/**
	 * Stored as plain text; nothing here checks that it is valid JSON.
	 */
	private String operationJson;           //操作内容json

	/**
	 * Stores the bean's name as text, not a reference to the bean itself.
	 */
	private String operationBean;     //改动的实体Bean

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

	public String getExhibitorUniqueId() {
		return exhibitorUniqueId;
	}

	public void setExhibitorUniqueId(String exhibitorUniqueId) {
		this.exhibitorUniqueId = exhibitorUniqueId;
	}

	public Integer getAreaId() {
		return areaId;
	}

	public void setAreaId(Integer areaId) {
		this.areaId = areaId;
	}

	public String getLogFlag() {
		return logFlag;
	}

	public void setLogFlag(String logFlag) {
		this.logFlag = logFlag;
	}

	public Date getOperationTime() {
		return operationTime;
	}

	public void setOperationTime(Date operationTime) {
		this.operationTime = operationTime;
	}

	public String getOperationLog() {
		return operationLog;
	}

	public void setOperationLog(String operationLog) {
		this.operationLog = operationLog;
	}

	public String getOperationJson() {
		return operationJson;
	}

	public void setOperationJson(String operationJson) {
		this.operationJson = operationJson;
	}

	public String getOperationBean() {
		return operationBean;
	}

	public void setOperationBean(String operationBean) {
		this.operationBean = operationBean;
	}

	public String getStaffName() {
		return staffName;
	}

	/**
	 * Only affects the loaded object; the database value always comes from the formula above.
	 */
	public void setStaffName(String staffName) {
		this.staffName = staffName;
	}
}
