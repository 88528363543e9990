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

	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Integer id;// 自增长主键
	private String contactUniqueId;// 联系人标识
	private String exhibiUniqueId;// 所属展商
	private Integer isMaster;// 1 主联系人
	private String name;// 姓名
	private String position;// 职位
	private String mobile;// 手机
	private String phone;// 电话
	private String email;// 邮箱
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

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getPosition() {
		return position;
	}

	public void setPosition(String position) {
		this.position = position;
	}

	public String getMobile() {
		return mobile;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getStaffUniqueId() {
		return staffUniqueId;
	}

	public void setStaffUniqueId(String staffUniqueId) {
		this.staffUniqueId = staffUniqueId;
	}
}
