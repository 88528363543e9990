/*
 * JPA entity holding one approval step flattened together with its request and company data. From
 * the step it takes the approver, level and handling state; from the request, the applicant,
 * product type, agreement number, description, result and reasons; and from the company, its name
 * and contact. SaleExamService returns it from getExamViewList, getViewById and
 * getViewByAgreementNo, so listing approvals needs only this type. The id is marked @Id with no
 * generated value, so it is taken as given from the source rows rather than assigned by the
 * database.
 */
package com.melritra.service.exhibition.sale.saleExam.model;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.Id;

@Entity
public class  ViewProductSaleExam implements Serializable  {
	@Id
	private Integer id;
	//根据申请单的层级
	private Integer numbers;
	/**
	 * Matches SmebExhibitorProductExam.uniqueId, the same link SmebExhibitorProductExamProcess
	 * keeps in its own examUniqueId.
	 */
	private String examUniqueId;
	
	//审批人
	private String examStaffUniqueId;
	/**
	 * Uses the same level codes as the step entity: 1 ordinary applicant, 6 group leader, 7
	 * department manager, 8 business vice-president.
	 */
	private Integer levels;
	//0.未处理 1.已处理 2.被取消
	private Integer isHandle	;
	//0.不通过 1.通过
	private Integer isPass;
	//不通过原因
	private String noPassReason;
	//处理时间
	private Date handleTime;
	
	
	//公司表的数据
	private String comFullName;
	private String contact;
	//报名表
	private String productName;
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
	 * This is a single createTime; the step's own handling moment is kept apart in handleTime.
	 */
	private Date createTime;

	//审批规则主档,id
	
	private String rules;
	//手填单号中搜FK 省份,H1 展会名,C 公司名称，Z 展位号
	private String searchKey;
	/**
	 * Required by JPA to create instances from rows; it has to be written out because the id
	 * constructor below suppresses the default one.
	 */
	public ViewProductSaleExam() {
		
	}
	/**
	 * Gives an instance with only id set and every other field null.
	 */
	public ViewProductSaleExam(Integer id) {
		this.id = id;
	}
	public Integer getNumbers() {
		return numbers;
	}
	public void setNumbers(Integer numbers) {
		this.numbers = numbers;
	}
	public Integer getId() {
		return id;
	}
	public void setId(Integer id) {
		this.id = id;
	}
	public String getExamStaffUniqueId() {
		return examStaffUniqueId;
	}
	public void setExamStaffUniqueId(String examStaffUniqueId) {
		this.examStaffUniqueId = examStaffUniqueId;
	}
	public Integer getLevels() {
		return levels;
	}
	public void setLevels(Integer levels) {
		this.levels = levels;
	}
	public Integer getIsHandle() {
		return isHandle;
	}
	public void setIsHandle(Integer isHandle) {
		this.isHandle = isHandle;
	}
	public Integer getIsPass() {
		return isPass;
	}
	public void setIsPass(Integer isPass) {
		this.isPass = isPass;
	}
	public String getNoPassReason() {
		return noPassReason;
	}
	public void setNoPassReason(String noPassReason) {
		this.noPassReason = noPassReason;
	}
	public Date getHandleTime() {
		return handleTime;
	}
	public void setHandleTime(Date handleTime) {
		this.handleTime = handleTime;
	}
	public String getComFullName() {
		return comFullName;
	}
	public void setComFullName(String comFullName) {
		this.comFullName = comFullName;
	}
	public String getContact() {
		return contact;
	}
	public void setContact(String contact) {
		this.contact = contact;
	}
	public String getProductName() {
		return productName;
	}
	public void setProductName(String productName) {
		this.productName = productName;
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
	public String getRules() {
		return rules;
	}
	public void setRules(String rules) {
		this.rules = rules;
	}
	public String getSearchKey() {
		return searchKey;
	}
	public void setSearchKey(String searchKey) {
		this.searchKey = searchKey;
	}
	public Date getCreateTime() {
		return createTime;
	}
	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}
	public String getExamUniqueId() {
		return examUniqueId;
	}
	public void setExamUniqueId(String examUniqueId) {
		this.examUniqueId = examUniqueId;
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
