/*
 * JPA entity mapped onto a database view that joins a manager record with its exhibitor's company
 * details, category and contact state. It has no generated key and no setter logic, so it is read
 * as rows the database assembles; the ids for exhibitor, contact, staff, area, task, category and
 * status are plain values, not JPA associations, so following any of them needs a separate lookup.
 */
package com.melritra.service.exhibition.management.owner.model;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

/**
 * 负责人与其展商（视图 view_exhibitor_project_manager：负责人记录连展商基本信息与客户类型），viewId 为负责人记录 id
 */
@Entity
public class ViewExhibitorProjectManager implements Serializable {

	private static final long serialVersionUID = 1L;

	@Id
	private Integer viewId;// 负责人记录 id
	/**
	 * exhibitorUniqueId, contactUniqueId and staffUniqueId are string keys while areaId, taskId
	 * and classifyId are integers, so matching them against other entities must respect each type.
	 */
	private String exhibitorUniqueId;// 展商
	private String contactUniqueId;// 主联系人
	private String staffUniqueId;// 负责人
	private Integer areaId;// 区域
	private Integer taskId;// 任务
	/**
	 * The category id and its name both come from the same row, so showing the category needs no
	 * extra lookup.
	 */
	private Integer classifyId;// 客户类型
	private String classifyName;// 客户类型名称
	/**
	 * Integer flag that can be null when the row gives none; compare with equals rather than
	 * unboxing, since unboxing null throws NullPointerException.
	 */
	private Integer isContact;// 1 本期已联系
	/**
	 * getLastUpdateTime hands out the stored Date itself, so a caller that mutates it changes this
	 * entity's state too.
	 */
	private Date lastUpdateTime;// 最后联系时间
	private Integer statusId;// 展商状态
	private String comFullName;// 公司全称
	private String comShortName;// 公司简称
	private String comFullNameEn;// 英文名称
	private String comAddress;// 地址
	private String comAddressEn;// 英文地址
	private String comPhone;// 电话
	private String comFax;// 传真
	private String comEmail;// 邮箱
	private String comWebSite;// 网站
	private String country;// 国家
	private String province;// 省
	private String city;// 市
	/**
	 * productInfo and comType are plain text columns with no length or format set here.
	 */
	private String productInfo;// 产品
	private String comType;// 公司类型

	public Integer getViewId() {
		return viewId;
	}

	public void setViewId(Integer viewId) {
		this.viewId = viewId;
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

	public String getComShortName() {
		return comShortName;
	}

	public void setComShortName(String comShortName) {
		this.comShortName = comShortName;
	}

	public String getComFullNameEn() {
		return comFullNameEn;
	}

	public void setComFullNameEn(String comFullNameEn) {
		this.comFullNameEn = comFullNameEn;
	}

	public String getComAddress() {
		return comAddress;
	}

	public void setComAddress(String comAddress) {
		this.comAddress = comAddress;
	}

	public String getComAddressEn() {
		return comAddressEn;
	}

	public void setComAddressEn(String comAddressEn) {
		this.comAddressEn = comAddressEn;
	}

	public String getComPhone() {
		return comPhone;
	}

	public void setComPhone(String comPhone) {
		this.comPhone = comPhone;
	}

	public String getComFax() {
		return comFax;
	}

	public void setComFax(String comFax) {
		this.comFax = comFax;
	}

	public String getComEmail() {
		return comEmail;
	}

	public void setComEmail(String comEmail) {
		this.comEmail = comEmail;
	}

	public String getComWebSite() {
		return comWebSite;
	}

	public void setComWebSite(String comWebSite) {
		this.comWebSite = comWebSite;
	}

	public String getCountry() {
		return country;
	}

	public void setCountry(String country) {
		this.country = country;
	}

	public String getProvince() {
		return province;
	}

	public void setProvince(String province) {
		this.province = province;
	}

	public String getCity() {
		return city;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public String getProductInfo() {
		return productInfo;
	}

	public void setProductInfo(String productInfo) {
		this.productInfo = productInfo;
	}

	public String getComType() {
		return comType;
	}

	public void setComType(String comType) {
		this.comType = comType;
	}
}
