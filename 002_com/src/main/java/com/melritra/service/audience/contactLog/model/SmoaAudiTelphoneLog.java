/*
 * JPA entity for one telephone contact record of an audience member. It holds the task, call
 * information, result, operator, call time and remarks. It also keeps the company and personal
 * unique ids, the company attribute id and a search key that link it to other records. The
 * database generates the primary key, and the accessors store and return values unchanged with no
 * checks.
 */
package com.melritra.service.audience.contactLog.model;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

/**
 * @Title: SmoaAudiTelphoneLog.java
 * @Description: 观众电话记录实体
 */
@Entity
public class SmoaAudiTelphoneLog implements Serializable {
	
	//编号id
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Integer id;
	
	//tasks
	private String telTask;
	
	//电话信息
	private String telInfo;
	
	//结果
	private String telResult;
	
	//操作人
	private String telPerson;
	
	//操作时间
	private Date telTime;
	
	//备注
	private String remarks;
	
	//公司id
	private String uniqueId;
	
	//搜索字段
	private String searchKey;
	
	//个人id
	private String perUniqueId;
	
	//公司属性id
	private String termsId;

	/**
	 * Null until the entity is persisted, since the database generates the identity value.
	 */
	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public String getTelTask() {
		return telTask;
	}

	public void setTelTask(String telTask) {
		this.telTask = telTask;
	}

	public String getTelInfo() {
		return telInfo;
	}

	public void setTelInfo(String telInfo) {
		this.telInfo = telInfo;
	}

	public String getTelResult() {
		return telResult;
	}

	public void setTelResult(String telResult) {
		this.telResult = telResult;
	}

	public String getTelPerson() {
		return telPerson;
	}

	public void setTelPerson(String telPerson) {
		this.telPerson = telPerson;
	}

	/**
	 * Returns the stored Date object itself, so a caller that mutates it also changes this
	 * entity's value.
	 */
	public Date getTelTime() {
		return telTime;
	}

	/**
	 * Keeps the caller's Date reference rather than a copy.
	 */
	public void setTelTime(Date telTime) {
		this.telTime = telTime;
	}

	public String getRemarks() {
		return remarks;
	}

	public void setRemarks(String remarks) {
		this.remarks = remarks;
	}

	public String getUniqueId() {
		return uniqueId;
	}

	public void setUniqueId(String uniqueId) {
		this.uniqueId = uniqueId;
	}

	public String getSearchKey() {
		return searchKey;
	}

	public void setSearchKey(String searchKey) {
		this.searchKey = searchKey;
	}

	public String getPerUniqueId() {
		return perUniqueId;
	}

	public void setPerUniqueId(String perUniqueId) {
		this.perUniqueId = perUniqueId;
	}

	public String getTermsId() {
		return termsId;
	}

	public void setTermsId(String termsId) {
		this.termsId = termsId;
	}
	
	

}
