/*
 * Persistent record of one invoice issued against an agreement, with the company name, invoice
 * number, amount and issue time. The company name is a column of this row rather than a lookup, so
 * it keeps whatever value was set when the invoice was saved.
 */
package com.melritra.service.finance.invoice.model;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

/**
 * 开具的发票
 */
@Entity
public class SmebExhibitorInvoice implements Serializable {

	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Integer id;// 自增长主键
	private String agreementNo;// 合同编号
	private String comFullName;// 公司名称
	/**
	 * No uniqueness is declared on the invoice number, so the entity itself does not stop
	 * duplicates.
	 */
	private String invoiceNo;// 发票号
	private Float invoiceMoney;// 金额
	private Date invoiceTime;// 开票时间

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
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

	public String getInvoiceNo() {
		return invoiceNo;
	}

	public void setInvoiceNo(String invoiceNo) {
		this.invoiceNo = invoiceNo;
	}

	public Float getInvoiceMoney() {
		return invoiceMoney;
	}

	public void setInvoiceMoney(Float invoiceMoney) {
		this.invoiceMoney = invoiceMoney;
	}

	public Date getInvoiceTime() {
		return invoiceTime;
	}

	public void setInvoiceTime(Date invoiceTime) {
		this.invoiceTime = invoiceTime;
	}
}
