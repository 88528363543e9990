/*
 * Entity holding an exhibitor's basic company details, tied to the exhibitor through
 * exhibitorUniqueId and keyed by a database-generated id. It is a plain JPA bean: fields are
 * mapped directly, and the accessors only read and write them, with no validation or derived
 * values.
 */
package com.melritra.service.exhibition.zhanshang.serviceApply.model;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

/**
 * 展商其他基础信息表
 * simmzs_exhibitor_etc
 * */
@Entity
public class SimmzsExhibitorEtc implements Serializable {
	/**
	 * Left null on new objects; with the IDENTITY strategy the database assigns it when the row is
	 * inserted, so the value is only available after the entity has been persisted.
	 */
	@Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
	private Integer id;
	
	/**
	 * 展商唯一标识
	 * */
	private String exhibitorUniqueId;
	
	/**
	 * 展商中文名称
	 * */
	private String comFullName;
	
	/**
	 * 展商简称
	 * */
	private String comShortName;
	
	/**
	 * 展商英文名称
	 * */
	private String comFullNameEn;
	
	/**
	 * 公司/展商别名
	 * */
	private String comAliasName;
	
	/**
	 * 公司地址
	 * */
	private String comAddress;
	
	/**
	 * 展位号
	 * */
	private String boothNo;
	
	/**
	 * 展商电话
	 * */
	private String comTelphone;
	
	/**
	 * 网址
	 * */
	private String comWebsite;
	
	/**
	 * 编辑时间
	 * */
	private Date updateTime;
	
	/**
	 * Agreement number kept as a Long here and in SimmzsUserExhibitorInfo, while
	 * SimmzsServiceOrder keeps agreementNo as a String, so comparing across these entities needs a
	 * conversion.
	 */
	private Long agreementNo;

	public Long getAgreementNo() {
		return agreementNo;
	}

	public void setAgreementNo(Long agreementNo) {
		this.agreementNo = agreementNo;
	}

	/**
	 * Nothing in this class sets updateTime; it holds whatever the caller last assigned.
	 */
	public Date getUpdateTime() {
		return updateTime;
	}

	public void setUpdateTime(Date updateTime) {
		this.updateTime = updateTime;
	}

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public String getExhibitorUniqueId() {
		return exhibitorUniqueId;
	}

	public void setExhibitorUniqueId(String exhibitorUniqueId) {
		this.exhibitorUniqueId = exhibitorUniqueId;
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

	public String getComAliasName() {
		return comAliasName;
	}

	public void setComAliasName(String comAliasName) {
		this.comAliasName = comAliasName;
	}

	public String getBoothNo() {
		return boothNo;
	}

	public void setBoothNo(String boothNo) {
		this.boothNo = boothNo;
	}

	public String getComAddress() {
		return comAddress;
	}

	public void setComAddress(String comAddress) {
		this.comAddress = comAddress;
	}

	public String getComTelphone() {
		return comTelphone;
	}

	public void setComTelphone(String comTelphone) {
		this.comTelphone = comTelphone;
	}

	public String getComWebsite() {
		return comWebsite;
	}

	public void setComWebsite(String comWebsite) {
		this.comWebsite = comWebsite;
	}

	

}
