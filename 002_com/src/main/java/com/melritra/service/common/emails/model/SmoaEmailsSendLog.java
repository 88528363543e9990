/*
 * JPA entity with one row per recipient of a bulk-mail task, linked by sendTaskId. It tracks the
 * send result, opening and bounce, each as an Integer flag with its own time column. The entity
 * does not tie a flag to its time, so each pair is set separately.
 */
package com.melritra.service.common.emails.model;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

/**
 * 群发任务的一个收件人：发送、打开、退信结果，isProcess 1 已写回联系记录
 */
@Entity
public class SmoaEmailsSendLog implements Serializable {

	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Integer id;// 自增长主键
	/**
	 * This is a plain Integer column, not a mapped relationship, so the database mapping does not
	 * load the task.
	 */
	private Integer sendTaskId;// 任务
	private String email;// 邮箱
	/**
	 * Links the recipient to an exhibitor by string key, separately from the email address.
	 */
	private String comUniqueId;// 展商
	/**
	 * Per the field comment, 1 and 2 mean success and failure, so null marks a row not yet
	 * recorded either way.
	 */
	private Integer isSend;// 1 已发送，2 失败
	private Date sendTime;// 发送时间
	private Integer isOpen;// 1 已打开
	private Date openTime;// 打开时间
	/**
	 * Open and bounce are independent flags, so one row can carry both.
	 */
	private Integer isBounce;// 1 退信
	private Date bounceTime;// 退信时间
	/**
	 * Free text, meaningful only when isBounce is 1.
	 */
	private String bounceReason;// 退信原因
	/**
	 * Tracks whether the result has been written back to the contact records, independent of the
	 * send outcome.
	 */
	private Integer isProcess;// 1 已处理

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public Integer getSendTaskId() {
		return sendTaskId;
	}

	public void setSendTaskId(Integer sendTaskId) {
		this.sendTaskId = sendTaskId;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getComUniqueId() {
		return comUniqueId;
	}

	public void setComUniqueId(String comUniqueId) {
		this.comUniqueId = comUniqueId;
	}

	public Integer getIsSend() {
		return isSend;
	}

	public void setIsSend(Integer isSend) {
		this.isSend = isSend;
	}

	public Date getSendTime() {
		return sendTime;
	}

	public void setSendTime(Date sendTime) {
		this.sendTime = sendTime;
	}

	public Integer getIsOpen() {
		return isOpen;
	}

	public void setIsOpen(Integer isOpen) {
		this.isOpen = isOpen;
	}

	public Date getOpenTime() {
		return openTime;
	}

	public void setOpenTime(Date openTime) {
		this.openTime = openTime;
	}

	public Integer getIsBounce() {
		return isBounce;
	}

	public void setIsBounce(Integer isBounce) {
		this.isBounce = isBounce;
	}

	public Date getBounceTime() {
		return bounceTime;
	}

	public void setBounceTime(Date bounceTime) {
		this.bounceTime = bounceTime;
	}

	public String getBounceReason() {
		return bounceReason;
	}

	public void setBounceReason(String bounceReason) {
		this.bounceReason = bounceReason;
	}

	public Integer getIsProcess() {
		return isProcess;
	}

	public void setIsProcess(Integer isProcess) {
		this.isProcess = isProcess;
	}
}
