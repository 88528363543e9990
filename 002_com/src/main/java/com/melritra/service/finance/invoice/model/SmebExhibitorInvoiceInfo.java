/*
 * Persistent billing details for an exhibitor: the company name, tax number, bank, account,
 * address and phone that go on invoices, plus a search column. It has both a generated numeric key
 * and a separate string identifier, and only the numeric key is the JPA identity.
 */
package com.melritra.service.finance.invoice.model;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

/**
 * 展商的开票信息
 */
@Entity
public class SmebExhibitorInvoiceInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Integer id;// 自增长主键
	/**
	 * A plain column with no unique constraint declared, so a query by this identifier may return
	 * more than one row.
	 */
	private String uniqueId;// 标识
	private String agreementNo;// 合同编号
	private String comFullName;// 公司名称
	private String taxNo;// 税号
	private String bankName;// 开户行
	private String bankAccount;// 账号
	private String address;// 地址
	private String phone;// 电话
	/**
	 * Not derived from the other fields here; it changes only through its setter, so editing the
	 * company name or tax number leaves it as it was.
	 */
	private String searchKey;// 检索内容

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

	public String getAgreementNo() {
		return agreementNo;
	}

	public void setAgreementNo(String agreementNo) {
		this.agreementNo = agreementNo;
	}

	public String getComFullName() {
		return comFullName;
	}

	public void setComFullName(String comFullName) {
		this.comFullName = comFullName;
	}

	public String getTaxNo() {
		return taxNo;
	}

	public void setTaxNo(String taxNo) {
		this.taxNo = taxNo;
	}

	public String getBankName() {
		return bankName;
	}

	public void setBankName(String bankName) {
		this.bankName = bankName;
	}

	public String getBankAccount() {
		return bankAccount;
	}

	public void setBankAccount(String bankAccount) {
		this.bankAccount = bankAccount;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public String getSearchKey() {
		return searchKey;
	}

	public void setSearchKey(String searchKey) {
		this.searchKey = searchKey;
	}
}
