/*
 * JPA entity for one step of an approval. A row ties one approver (examStaffUniqueId) at one level
 * to an approval request through examUniqueId and to its agreement number, and records whether the
 * step was handled, whether it passed, why not, and when. SaleExamService reads such rows by id,
 * and updateSameLevelsProcess marks all rows of one request at one level together, so several
 * approvers can share a level.
 */
package com.melritra.service.exhibition.sale.saleExam.model;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

/**
 * 审批单流转
 */
@Entity
public class SmebExhibitorProductExamProcess implements Serializable {
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Integer id;
	//审批规则主档的id
	private String ruleUniqueId;
	//审批单的id（申请单id）
	private String examUniqueId;
	//审批人
	private String examStaffUniqueId;
	//报名表
	private String productAgreementNo;
	//1.普通员工申请 6.组长 7.部门经理 8.商务副总
	private Integer levels;
	//0.未处理 1.已处理 2.被取消
	private Integer isHandle	;
	//0.不通过 1.通过
	private Integer isPass;
	//不通过原因
	private String noPassReason;
	//创建时间
	private Date createTime;
	//处理时间
	private Date handleTime;
	/**
	 * JPA needs a no-argument constructor to build entities from rows, and declaring the full
	 * constructor below removes Java's implicit one, so this one has to stay.
	 */
	public SmebExhibitorProductExamProcess() {

	}
	/**
	 * Takes every field except id, which the identity column supplies on insert; per the field
	 * codes, a new unprocessed step would pass isHandle 0 with isPass, noPassReason and handleTime
	 * left null.
	 */
	public SmebExhibitorProductExamProcess(String ruleUniqueId,
			String examUniqueId, String examStaffUniqueId,
			String productAgreementNo, Integer levels, Integer isHandle,
			Integer isPass, String noPassReason, Date createTime,
			Date handleTime) {
		this.ruleUniqueId = ruleUniqueId;
		this.examUniqueId = examUniqueId;
		this.examStaffUniqueId = examStaffUniqueId;
		this.productAgreementNo = productAgreementNo;
		this.levels = levels;
		this.isHandle = isHandle;
		this.isPass = isPass;
		this.noPassReason = noPassReason;
		this.createTime = createTime;
		this.handleTime = handleTime;
	}

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public String getRuleUniqueId() {
		return ruleUniqueId;
	}

	public void setRuleUniqueId(String ruleUniqueId) {
		this.ruleUniqueId = ruleUniqueId;
	}

	public String getExamUniqueId() {
		return examUniqueId;
	}

	public void setExamUniqueId(String examUniqueId) {
		this.examUniqueId = examUniqueId;
	}

	public String getExamStaffUniqueId() {
		return examStaffUniqueId;
	}

	public void setExamStaffUniqueId(String examStaffUniqueId) {
		this.examStaffUniqueId = examStaffUniqueId;
	}

	public String getProductAgreementNo() {
		return productAgreementNo;
	}

	public void setProductAgreementNo(String productAgreementNo) {
		this.productAgreementNo = productAgreementNo;
	}

	public Integer getLevels() {
		return levels;
	}

	public void setLevels(Integer levels) {
		this.levels = levels;
	}

	/**
	 * isHandle (0, 1, 2) and isPass (0, 1) are plain Integers; nothing here restricts them to
	 * those codes, and null is allowed.
	 */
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

	public Date getCreateTime() {
		return createTime;
	}

	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}

	public Date getHandleTime() {
		return handleTime;
	}

	public void setHandleTime(Date handleTime) {
		this.handleTime = handleTime;
	}
}
