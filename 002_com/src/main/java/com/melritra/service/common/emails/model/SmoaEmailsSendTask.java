/*
 * JPA entity holding one email send task: who sent it and from which address, the email's id,
 * title and content, and the creation, send and select times. It also stores a campaign id and a
 * subscription name and description for a separate mail system, plus a send count, a status code
 * and a result text. The class has only getters and setters and checks nothing, so every rule
 * about status values or state order lives in the code that sets these fields.
 */
package com.melritra.service.common.emails.model;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

/**
 * With no table annotation, JPA maps this entity to a table named after the entity by default.
 */
@Entity
public class SmoaEmailsSendTask implements Serializable{

	/**
	 * IDENTITY means the database assigns the id on insert, so a new instance has a null id until
	 * it is persisted.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Integer id;
	private String staffUniqueId;
	private String staffName;
	/**
	 * A plain Integer rather than a mapped relation, so nothing here ensures a matching email
	 * record exists.
	 */
	private Integer emailsId;
	private String emailsTitle;
	private String emailsContent;
	private Date sendTime;
	private Date createTime;
	private Date selectTime;
	/**
	 * The Integer fields are boxed and start as null, not zero; code that unboxes sendCount or
	 * sendStatus must handle null first.
	 */
	private Integer mailSysCampaignId;
	private String mailSysSubcriptionName;
	private String mailSysSubcriptionDescription;
	private Integer sendCount;
	/**
	 * No status codes are defined in this class; any integer the caller sets is stored as it is.
	 */
	private Integer sendStatus;
	/**
	 * Free text, kept apart from sendStatus, so the code and the message can disagree unless the
	 * writer keeps them in step.
	 */
	private String sendResult;
	private String sendStaffEmail;

	public String getSendStaffEmail() {
		return sendStaffEmail;
	}
	public void setSendStaffEmail(String sendStaffEmail) {
		this.sendStaffEmail = sendStaffEmail;
	}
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
	public Integer getEmailsId() {
		return emailsId;
	}
	public void setEmailsId(Integer emailsId) {
		this.emailsId = emailsId;
	}
	public String getEmailsTitle() {
		return emailsTitle;
	}
	public void setEmailsTitle(String emailsTitle) {
		this.emailsTitle = emailsTitle;
	}
	public Date getSendTime() {
		return sendTime;
	}
	public void setSendTime(Date sendTime) {
		this.sendTime = sendTime;
	}
	public Date getSelectTime() {
		return selectTime;
	}
	public void setSelectTime(Date selectTime) {
		this.selectTime = selectTime;
	}
	public Integer getMailSysCampaignId() {
		return mailSysCampaignId;
	}
	public void setMailSysCampaignId(Integer mailSysCampaignId) {
		this.mailSysCampaignId = mailSysCampaignId;
	}
	public String getMailSysSubcriptionName() {
		return mailSysSubcriptionName;
	}
	public void setMailSysSubcriptionName(String mailSysSubcriptionName) {
		this.mailSysSubcriptionName = mailSysSubcriptionName;
	}
	public String getMailSysSubcriptionDescription() {
		return mailSysSubcriptionDescription;
	}
	public void setMailSysSubcriptionDescription(String mailSysSubcriptionDescription) {
		this.mailSysSubcriptionDescription = mailSysSubcriptionDescription;
	}
	public Integer getSendCount() {
		return sendCount;
	}
	public void setSendCount(Integer sendCount) {
		this.sendCount = sendCount;
	}
	public Integer getSendStatus() {
		return sendStatus;
	}
	public void setSendStatus(Integer sendStatus) {
		this.sendStatus = sendStatus;
	}
	public String getSendResult() {
		return sendResult;
	}
	public void setSendResult(String sendResult) {
		this.sendResult = sendResult;
	}
	public Date getCreateTime() {
		return createTime;
	}
	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}
	public String getEmailsContent() {
		return emailsContent;
	}
	public void setEmailsContent(String emailsContent) {
		this.emailsContent = emailsContent;
	}
}
