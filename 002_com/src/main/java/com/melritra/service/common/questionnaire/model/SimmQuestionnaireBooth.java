/*
 * JPA entity for one booth assigned to a staff member for a follow-up visit. It holds contract
 * number, company names and booth as copied strings, plus a status. Only status 1 is defined by
 * the class comment; other values have no meaning stated here.
 */
package com.melritra.service.common.questionnaire.model;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

/**
 * 分给员工回访的展位：status 1 已回访
 */
@Entity
public class SimmQuestionnaireBooth implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * IDENTITY id, assigned by the database on insert.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Integer id;// 自增长主键
	/**
	 * String key of the assigned staff member; nothing here limits a booth to one staff member.
	 */
	private String staffUniqueId;// 员工
	private String agreementNo;// 合同编号
	private String comAgreementName;// 合同公司
	private String comShortName;// 简称
	private String productName;// 展位
	/**
	 * Integer, so an unvisited booth may hold null or another value.
	 */
	private Integer status;// 状态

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

	public String getAgreementNo() {
		return agreementNo;
	}

	public void setAgreementNo(String agreementNo) {
		this.agreementNo = agreementNo;
	}

	public String getComAgreementName() {
		return comAgreementName;
	}

	public void setComAgreementName(String comAgreementName) {
		this.comAgreementName = comAgreementName;
	}

	public String getComShortName() {
		return comShortName;
	}

	public void setComShortName(String comShortName) {
		this.comShortName = comShortName;
	}

	public String getProductName() {
		return productName;
	}

	public void setProductName(String productName) {
		this.productName = productName;
	}

	public Integer getStatus() {
		return status;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}
}
