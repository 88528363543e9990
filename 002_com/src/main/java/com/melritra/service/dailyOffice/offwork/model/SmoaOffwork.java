/*
 * JPA entity for one leave request: the applicant, the leave period and reason, a flag and an
 * approval level that decide who approves it, the status, the approver's remarks and the request
 * time. OffworkService methods take it as their argument.
 */
package com.melritra.service.dailyOffice.offwork.model;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

/**
 * 请假申请
 */
@Entity
public class SmoaOffwork implements Serializable {

	/**
	 * A fixed value keeps serialized instances readable across compatible changes to the class.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * With IDENTITY the database assigns the id on insert, so a new request has a null id until
	 * saved.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Integer id;// 自增长主键
	private String staffUniqueId;// 申请人
	private String staffName;// 申请人姓名
	/**
	 * The getters hand out the stored Date objects themselves, so changing one changes the
	 * request. Nothing in this class makes beginTime come before endTime.
	 */
	private Date beginTime;// 开始时间
	private Date endTime;// 结束时间
	private String reason;// 申请原因
	/**
	 * Kept apart from levels: flags marks the request, while levels holds the tier that approves
	 * it. Both are boxed, so compare them with equals or intValue, not ==.
	 */
	private Integer flags;// 请假标记：2 须 CEO 审批
	private Integer levels;// 审批级别：1 行政，2 CEO
	/**
	 * Boxed Integer, so it may be null before it is set; unboxing null to int throws
	 * NullPointerException.
	 */
	private Integer status;// 状态：0 待审批
	/**
	 * Text written by the approver, kept on the request row itself.
	 */
	private String examineContents;// 审批意见
	private Date createTime;// 申请时间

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

	public String getStaffName() {
		return staffName;
	}

	public void setStaffName(String staffName) {
		this.staffName = staffName;
	}

	public Date getBeginTime() {
		return beginTime;
	}

	public void setBeginTime(Date beginTime) {
		this.beginTime = beginTime;
	}

	public Date getEndTime() {
		return endTime;
	}

	public void setEndTime(Date endTime) {
		this.endTime = endTime;
	}

	public String getReason() {
		return reason;
	}

	public void setReason(String reason) {
		this.reason = reason;
	}

	public Integer getFlags() {
		return flags;
	}

	public void setFlags(Integer flags) {
		this.flags = flags;
	}

	public Integer getLevels() {
		return levels;
	}

	public void setLevels(Integer levels) {
		this.levels = levels;
	}

	public Integer getStatus() {
		return status;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}

	public String getExamineContents() {
		return examineContents;
	}

	public void setExamineContents(String examineContents) {
		this.examineContents = examineContents;
	}

	public Date getCreateTime() {
		return createTime;
	}

	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}
}
