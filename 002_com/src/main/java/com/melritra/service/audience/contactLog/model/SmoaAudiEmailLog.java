/*
 * JPA entity for one email contact record of an audience member. It ties an email task, an
 * attribute id and an address to a company unique id and a personal unique id, and stores an open
 * flag, a reply and a search key. The database generates the primary key. The class has only plain
 * accessors and does no validation.
 */
package com.melritra.service.audience.contactLog.model;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

/**
 * @Title: SmoaAudiEmailLog.java
 * @Description: 观众邮件记录
 */
@Entity
public class SmoaAudiEmailLog implements Serializable {
	
	//编号(自动生成)
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Integer id;
	
	//邮件tasks
	private String emailTask;
	
	//属性id
	private String termsId;
	
	//邮件地址
	private String emailAddress;
	
	//是否打开
	private Integer isOpen;
	
	//公司唯一id
	private String uniqueId;
	
	//个人唯一id
	private String perUniqueId; 
	
	private String reply;
	
	private String searchKey;

	public String getSearchKey() {
		return searchKey;
	}

	public void setSearchKey(String searchKey) {
		this.searchKey = searchKey;
	}

	public String getReply() {
		return reply;
	}

	public void setReply(String reply) {
		this.reply = reply;
	}

	/**
	 * Stays null until the row is inserted, because the database assigns the identity value on
	 * persist.
	 */
	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public String getEmailTask() {
		return emailTask;
	}

	public void setEmailTask(String emailTask) {
		this.emailTask = emailTask;
	}

	public String getTermsId() {
		return termsId;
	}

	public void setTermsId(String termsId) {
		this.termsId = termsId;
	}

	public String getEmailAddress() {
		return emailAddress;
	}

	public void setEmailAddress(String emailAddress) {
		this.emailAddress = emailAddress;
	}

	/**
	 * Holds the open flag as an Integer, so it can be null when nothing was stored.
	 */
	public Integer getIsOpen() {
		return isOpen;
	}

	public void setIsOpen(Integer isOpen) {
		this.isOpen = isOpen;
	}

	public String getUniqueId() {
		return uniqueId;
	}

	public void setUniqueId(String uniqueId) {
		this.uniqueId = uniqueId;
	}

	public String getPerUniqueId() {
		return perUniqueId;
	}

	public void setPerUniqueId(String perUniqueId) {
		this.perUniqueId = perUniqueId;
	}
	
	

}
