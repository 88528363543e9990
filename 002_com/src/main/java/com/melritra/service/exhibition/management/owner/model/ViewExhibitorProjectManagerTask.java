/*
 * JPA entity over a database view whose row combines a monthly task's own columns (id, managerId,
 * taskDate, isOver) with exhibitor, task and primary-contact columns, so a single read returns all
 * of them. All fields are plain values with bare getters and setters; ids such as managerId,
 * taskId and classifyId are not JPA associations, and reaching the records they name takes a
 * separate lookup.
 */
package com.melritra.service.exhibition.management.owner.model;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

/**
 * 负责人的月度联系任务（视图 view_exhibitor_project_manager_task：月度任务连负责人记录、展商、任务与主联系人）；导入展商时一行即一个展商
 */
@Entity
public class ViewExhibitorProjectManagerTask implements Serializable {

	private static final long serialVersionUID = 1L;

	@Id
	private Integer id;// 月度任务 id
	private Integer managerId;// 负责人记录
	/**
	 * Year and month held as text, so ordering and matching are string comparisons; a zero-padded
	 * form keeps text order equal to date order, while an unpadded month would sort 10 before 9.
	 */
	private String taskDate;// 年月
	/**
	 * isOver and isContact are Integer flags that may be null; comparing with
	 * Integer.valueOf(1).equals(...) avoids the NullPointerException that unboxing null would
	 * throw.
	 */
	private Integer isOver;// 1 已完成
	private String exhibitorUniqueId;// 展商
	private String contactUniqueId;// 主联系人
	private String staffUniqueId;// 负责人
	private Integer areaId;// 区域
	private Integer taskId;// 任务
	private Integer classifyId;// 客户类型
	private String classifyName;// 客户类型名称
	private Integer isContact;// 1 本期已联系
	/**
	 * The getter returns the stored Date itself, so mutating it changes this object.
	 */
	private Date lastUpdateTime;// 最后联系时间
	private Integer statusId;// 展商状态
	private String comFullName;// 公司全称
	/**
	 * taskName arrives in the same row as taskId, so listing tasks by name needs no second query.
	 */
	private String taskName;// 任务名称
	/**
	 * Integer here but a String in OwnerTaskView, so copying between them needs a conversion;
	 * String.valueOf on a null Integer yields the text "null".
	 */
	private Integer inspect;// 巡查频率（天）
	private String contactName;// 主联系人姓名
	private String contactPosition;// 职位
	private String contactMobile;// 手机
	private String contactTelphone;// 电话
	private String contactEmail;// 邮箱

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public Integer getManagerId() {
		return managerId;
	}

	public void setManagerId(Integer managerId) {
		this.managerId = managerId;
	}

	public String getTaskDate() {
		return taskDate;
	}

	public void setTaskDate(String taskDate) {
		this.taskDate = taskDate;
	}

	public Integer getIsOver() {
		return isOver;
	}

	public void setIsOver(Integer isOver) {
		this.isOver = isOver;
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

	public String getClassifyName() {
		return classifyName;
	}

	public void setClassifyName(String classifyName) {
		this.classifyName = classifyName;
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

	public Integer getStatusId() {
		return statusId;
	}

	public void setStatusId(Integer statusId) {
		this.statusId = statusId;
	}

	public String getComFullName() {
		return comFullName;
	}

	public void setComFullName(String comFullName) {
		this.comFullName = comFullName;
	}

	public String getTaskName() {
		return taskName;
	}

	public void setTaskName(String taskName) {
		this.taskName = taskName;
	}

	public Integer getInspect() {
		return inspect;
	}

	public void setInspect(Integer inspect) {
		this.inspect = inspect;
	}

	public String getContactName() {
		return contactName;
	}

	public void setContactName(String contactName) {
		this.contactName = contactName;
	}

	public String getContactPosition() {
		return contactPosition;
	}

	public void setContactPosition(String contactPosition) {
		this.contactPosition = contactPosition;
	}

	public String getContactMobile() {
		return contactMobile;
	}

	public void setContactMobile(String contactMobile) {
		this.contactMobile = contactMobile;
	}

	public String getContactTelphone() {
		return contactTelphone;
	}

	public void setContactTelphone(String contactTelphone) {
		this.contactTelphone = contactTelphone;
	}

	public String getContactEmail() {
		return contactEmail;
	}

	public void setContactEmail(String contactEmail) {
		this.contactEmail = contactEmail;
	}
}
