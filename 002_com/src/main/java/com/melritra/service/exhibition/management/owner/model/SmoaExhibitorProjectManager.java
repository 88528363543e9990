/*
 * Maps the link row that assigns an exhibitor, and optionally a contact, to a responsible staff
 * member for an area. The row also carries a task id, customer class, cooperation flag, a
 * previous-owner note and the last change time. All fields are plain columns with no JPA
 * associations, so related rows must be fetched separately.
 */
package com.melritra.service.exhibition.management.owner.model;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

/**
 * @Description 参展商和接洽客户管理的关联表
 */
@Entity
public class SmoaExhibitorProjectManager implements Serializable{

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private int id;
	private String exhibitorUniqueId; // 参展商Unique_id
	private String contactUniqueId; // 参展商联系人Unique_id
	private String staffUniqueId; // 负责项目管理人的unique_id
	/**
	 * Free text kept apart from staffUniqueId, so reassigning the owner does not fill it in by
	 * itself.
	 */
	private String historyStaff; // 历史负责人
	private Integer areaId; // 哪届项目关联
	private Integer taskId; // 任务id
	private Integer classifyId; // 客户类型
	/**
	 * An Integer rather than a boolean, so it may be null as well as any number.
	 */
	private Integer isContact; // 是否合作参展商
	/**
	 * Nothing in this class updates it; callers must set it on each change.
	 */
	private Date lastUpdateTime; // 最后修改时间

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getExhibitorUniqueId() {
		return exhibitorUniqueId;
	}

	public void setExhibitorUniqueId(String exhibitorUniqueId) {
		this.exhibitorUniqueId = exhibitorUniqueId;
	}

	public String getContactUniqueId() {
		return contactUniqueId;
	}

	public void setContactUniqueId(String contactUniqueId) {
		this.contactUniqueId = contactUniqueId;
	}

	public String getStaffUniqueId() {
		return staffUniqueId;
	}

	public void setStaffUniqueId(String staffUniqueId) {
		this.staffUniqueId = staffUniqueId;
	}

	public String getHistoryStaff() {
		return historyStaff;
	}

	public void setHistoryStaff(String historyStaff) {
		this.historyStaff = historyStaff;
	}

	public Integer getAreaId() {
		return areaId;
	}

	public void setAreaId(Integer areaId) {
		this.areaId = areaId;
	}

	public Integer getTaskId() {
		return taskId;
	}

	public void setTaskId(Integer taskId) {
		this.taskId = taskId;
	}

	public Integer getClassifyId() {
		return classifyId;
	}

	public void setClassifyId(Integer classifyId) {
		this.classifyId = classifyId;
	}

	public Integer getIsContact() {
		return isContact;
	}

	public void setIsContact(Integer isContact) {
		this.isContact = isContact;
	}

	public Date getLastUpdateTime() {
		return lastUpdateTime;
	}

	public void setLastUpdateTime(Date lastUpdateTime) {
		this.lastUpdateTime = lastUpdateTime;
	}
}
