/*
 * JPA entity for one message to one staff member: the recipient, the channel, its title, text and
 * link, and flags and times for sending and reading. The channel and the content type are kept as
 * enum constant names in plain string columns, not as enum-typed fields.
 */
package com.melritra.service.dailyOffice.messageCenter.model;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

/**
 * 消息中心：发给员工的一条消息（messageType 为 MCType 名，contentType 为 MCContentType 名）
 */
@Entity
public class SmoaMessageAlertCenter implements Serializable {

	/**
	 * A fixed value keeps serialized instances readable across compatible changes to the class.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * With IDENTITY the database assigns the id when the row is inserted, so a new object has a
	 * null id until it is saved.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Integer id;// 自增长主键
	private String staffUniqueId;// 接收员工
	/**
	 * Holds the text of an MCType constant such as "WX", so renaming a constant in MCType would
	 * leave old rows with names that no longer match.
	 */
	private String messageType;// 消息渠道
	/**
	 * Holds the text of an MCContentType constant, for example "NEWS".
	 */
	private String contentType;// 内容类型
	private String title;// 标题
	private String content;// 内容
	private String url;// 链接
	private String agentid;// 企业微信应用 id
	/**
	 * Boxed Integer, so it can be null as well as 1; unboxing a null to int throws
	 * NullPointerException.
	 */
	private Integer isSend;// 1 已发送
	/**
	 * getSendTime hands out the stored Date itself, so changing that object changes this entity.
	 */
	private Date sendTime;// 发送时间（未到则不发）
	private String sendResult;// 发送失败的原因
	/**
	 * Boxed Integer like isSend; compare it with equals or intValue rather than == against another
	 * Integer.
	 */
	private Integer isOpen;// 1 已读
	private Date openTime;// 阅读时间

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

	public String getMessageType() {
		return messageType;
	}

	public void setMessageType(String messageType) {
		this.messageType = messageType;
	}

	public String getContentType() {
		return contentType;
	}

	public void setContentType(String contentType) {
		this.contentType = contentType;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public String getAgentid() {
		return agentid;
	}

	public void setAgentid(String agentid) {
		this.agentid = agentid;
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

	public String getSendResult() {
		return sendResult;
	}

	public void setSendResult(String sendResult) {
		this.sendResult = sendResult;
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
}
