/*
 * JPA entity holding one audience member's contact details, company, levels and pre-registration
 * country. It has no @Table, so the table name follows the provider's default mapping of the class
 * name, and each field maps by default to a column.
 */
package com.melritra.service.audience.perAudience.model;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

/**
 * 观众个人信息
 */
@Entity
public class SmoaAudiPerManager implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * The database fills this IDENTITY id on insert; before that it is null.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Integer id;// 自动增长 ID
	/**
	 * This string identifier is separate from the numeric id.
	 */
	private String uniqueId;// 唯一ID
	private String cnName;// 中文名
	private String enName;// 英文名
	private String comName;// 公司名称
	private String post;// 职位
	private String department;// 部门
	/**
	 * telphone and phone are two separate columns, and the entity does not keep them in step.
	 */
	private String telphone;// 电话
	private String phone;// 手机
	private String address;// 地址
	/**
	 * Both levels are free strings, and the entity does not limit their values.
	 */
	private String attendLevel;// 参会级别
	private String audiLevel;// 观众级别
	private String email;// 邮箱
	private String fax;// 传真
	private String remarks;// 备注
	private String zipCode;// 邮编
	/**
	 * Integer rather than int, so a record with no country holds null instead of 0.
	 */
	private Integer countryId;// 预登记国家ID
	/**
	 * The flag is a String, so checks must compare with "1" or "0", not with numbers. Null is
	 * neither value.
	 */
	private String isDelete;// 是否删除 0：否 1：是
	/**
	 * The entity does not set this value, so whatever code saves the record must set it.
	 */
	private Date updateTime;// 更新时间
	private String searchKey;// 检索字段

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

	public String getCnName() {
		return cnName;
	}

	public void setCnName(String cnName) {
		this.cnName = cnName;
	}

	public String getEnName() {
		return enName;
	}

	public void setEnName(String enName) {
		this.enName = enName;
	}

	public String getComName() {
		return comName;
	}

	public void setComName(String comName) {
		this.comName = comName;
	}

	public String getPost() {
		return post;
	}

	public void setPost(String post) {
		this.post = post;
	}

	public String getDepartment() {
		return department;
	}

	public void setDepartment(String department) {
		this.department = department;
	}

	public String getTelphone() {
		return telphone;
	}

	public void setTelphone(String telphone) {
		this.telphone = telphone;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getAttendLevel() {
		return attendLevel;
	}

	public void setAttendLevel(String attendLevel) {
		this.attendLevel = attendLevel;
	}

	public String getAudiLevel() {
		return audiLevel;
	}

	public void setAudiLevel(String audiLevel) {
		this.audiLevel = audiLevel;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getFax() {
		return fax;
	}

	public void setFax(String fax) {
		this.fax = fax;
	}

	public String getRemarks() {
		return remarks;
	}

	public void setRemarks(String remarks) {
		this.remarks = remarks;
	}

	public String getZipCode() {
		return zipCode;
	}

	public void setZipCode(String zipCode) {
		this.zipCode = zipCode;
	}

	public Integer getCountryId() {
		return countryId;
	}

	public void setCountryId(Integer countryId) {
		this.countryId = countryId;
	}

	public String getIsDelete() {
		return isDelete;
	}

	public void setIsDelete(String isDelete) {
		this.isDelete = isDelete;
	}

	public Date getUpdateTime() {
		return updateTime;
	}

	public void setUpdateTime(Date updateTime) {
		this.updateTime = updateTime;
	}

	public String getSearchKey() {
		return searchKey;
	}

	public void setSearchKey(String searchKey) {
		this.searchKey = searchKey;
	}
}
