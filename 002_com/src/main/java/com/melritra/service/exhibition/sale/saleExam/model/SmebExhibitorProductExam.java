/*
 * JPA entity for one approval request: who applied, which product type and agreement number it
 * concerns, a descriptive text, the result and status, and the reasons recorded on failure or
 * cancellation. Its uniqueId is the string that SmebExhibitorProductExamProcess rows carry in
 * examUniqueId and that SaleExamService.getExamByUniqueId looks up, while the numeric id is the
 * database key. Only id carries mapping annotations; the other fields use the provider's default
 * column mapping.
 */
package com.melritra.service.exhibition.sale.saleExam.model;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

@Entity
public class SmebExhibitorProductExam implements Serializable{
	/**
	 * The key comes from the database identity column, so id is null on a new object until it is
	 * persisted.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Integer id;
	//唯一标识
	private String uniqueId;
	//申请人
	private String applyStaffUniqueId;
	//申请人姓名
	private String applyStaffName;
	//商品类型
	private String productType;
	//合同号
	private String productAgreementNo;
	//审批单描述
	private String productSimpleInfo;
	//审批结果
	private String examResult;
	//审批状态
	private String examStatus;
	//失败原因
	private String firstReason;
	//取消原因
	private String lastReason;
	/**
	 * createTime and doneTime are separate fields, and nothing in this class sets either, so
	 * callers fill both.
	 */
	private Date createTime;
	private Date doneTime;
	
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
	public String getApplyStaffUniqueId() {
		return applyStaffUniqueId;
	}
	public void setApplyStaffUniqueId(String applyStaffUniqueId) {
		this.applyStaffUniqueId = applyStaffUniqueId;
	}
	public String getApplyStaffName() {
		return applyStaffName;
	}
	public void setApplyStaffName(String applyStaffName) {
		this.applyStaffName = applyStaffName;
	}
	public String getProductType() {
		return productType;
	}
	public void setProductType(String productType) {
		this.productType = productType;
	}
	public String getProductAgreementNo() {
		return productAgreementNo;
	}
	public void setProductAgreementNo(String productAgreementNo) {
		this.productAgreementNo = productAgreementNo;
	}
	public String getProductSimpleInfo() {
		return productSimpleInfo;
	}
	public void setProductSimpleInfo(String productSimpleInfo) {
		this.productSimpleInfo = productSimpleInfo;
	}
	public String getExamResult() {
		return examResult;
	}
	public void setExamResult(String examResult) {
		this.examResult = examResult;
	}
	public String getExamStatus() {
		return examStatus;
	}
	public void setExamStatus(String examStatus) {
		this.examStatus = examStatus;
	}
	public Date getCreateTime() {
		return createTime;
	}
	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}
	public Date getDoneTime() {
		return doneTime;
	}
	public void setDoneTime(Date doneTime) {
		this.doneTime = doneTime;
	}
	public String getLastReason() {
		return lastReason;
	}
	public void setLastReason(String lastReason) {
		this.lastReason = lastReason;
	}
	public String getFirstReason() {
		return firstReason;
	}
	public void setFirstReason(String firstReason) {
		this.firstReason = firstReason;
	}
	
	
}
