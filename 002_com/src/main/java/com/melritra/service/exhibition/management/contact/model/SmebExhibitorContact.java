/*
 * JPA entity for one contact person of an exhibitor, linked to the exhibitor only through a string
 * id and flagged as primary or not by an Integer. Every field is a plain column read and written
 * through its getter and setter, with no logic between them, so any rule about primary contacts or
 * about who edited a row is kept by the callers.
 */
package com.melritra.service.exhibition.management.contact.model;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

/**
 * 展商联系人：isMaster 为 1 的是主联系人；staffUniqueId 为操作的员工（操作日志用）
 */
@Entity
public class SmebExhibitorContact implements Serializable {

	/**
	 * Fixed at 1L, so Java serialization treats old and new forms of this class as compatible;
	 * fields added since a stream was written read back as null, and fields no longer present are
	 * skipped.
	 */
	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Integer id;// 自增长主键
	/**
	 * A string key kept apart from the generated id; this class neither creates it nor checks that
	 * it is unique.
	 */
	private String contactUniqueId;// 联系人标识
	/**
	 * The only link to the exhibitor; property paths and queries must use the name exhibiUniqueId
	 * exactly as written.
	 */
	private String exhibiUniqueId;// 所属展商
	/**
	 * A wrapper type, so it can be null; unboxing null to int throws NullPointerException, so test
	 * with Integer.valueOf(1).equals(isMaster). This class does not limit how many contacts of one
	 * exhibitor carry 1.
	 */
	private Integer isMaster;// 1 主联系人
	private String contactName;// 姓名
	private String contactSex;// 性别
	private String contactPosition;// 职位
	private String contactDepartment;// 部门
	private String contactMobile;// 手机
	private String contactTelphone;// 电话
	private String contactEmail;// 邮箱
	private String contactFax;// 传真
	private String contactQq;// QQ
	private String contactAddress;// 地址
	private String contactRemarks;// 备注
	/**
	 * A single column on the contact row, so setting it replaces the previous value and only one
	 * operator id is stored per row.
	 */
	private String staffUniqueId;// 操作员工

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public String getContactUniqueId() {
		return contactUniqueId;
	}

	public void setContactUniqueId(String contactUniqueId) {
		this.contactUniqueId = contactUniqueId;
	}

	public String getExhibiUniqueId() {
		return exhibiUniqueId;
	}

	public void setExhibiUniqueId(String exhibiUniqueId) {
		this.exhibiUniqueId = exhibiUniqueId;
	}

	public Integer getIsMaster() {
		return isMaster;
	}

	public void setIsMaster(Integer isMaster) {
		this.isMaster = isMaster;
	}

	public String getContactName() {
		return contactName;
	}

	public void setContactName(String contactName) {
		this.contactName = contactName;
	}

	public String getContactSex() {
		return contactSex;
	}

	public void setContactSex(String contactSex) {
		this.contactSex = contactSex;
	}

	public String getContactPosition() {
		return contactPosition;
	}

	public void setContactPosition(String contactPosition) {
		this.contactPosition = contactPosition;
	}

	public String getContactDepartment() {
		return contactDepartment;
	}

	public void setContactDepartment(String contactDepartment) {
		this.contactDepartment = contactDepartment;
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

	public String getContactFax() {
		return contactFax;
	}

	public void setContactFax(String contactFax) {
		this.contactFax = contactFax;
	}

	public String getContactQq() {
		return contactQq;
	}

	public void setContactQq(String contactQq) {
		this.contactQq = contactQq;
	}

	public String getContactAddress() {
		return contactAddress;
	}

	public void setContactAddress(String contactAddress) {
		this.contactAddress = contactAddress;
	}

	public String getContactRemarks() {
		return contactRemarks;
	}

	public void setContactRemarks(String contactRemarks) {
		this.contactRemarks = contactRemarks;
	}

	public String getStaffUniqueId() {
		return staffUniqueId;
	}

	public void setStaffUniqueId(String staffUniqueId) {
		this.staffUniqueId = staffUniqueId;
	}
}
