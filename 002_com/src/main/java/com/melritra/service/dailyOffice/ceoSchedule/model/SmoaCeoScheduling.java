/*
 * JPA entity for one CEO schedule entry: time span, content, sender, receivers, a meeting summary
 * and flags for reminder and summary sending. Receivers and both member lists are packed into
 * strings, so reading them means splitting. For example, a member value "a,A;b,B" splits on ";"
 * into two entries, then on "," into key and name.
 */
package com.melritra.service.dailyOffice.ceoSchedule.model;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

/**
 * CEO 日程：接收人以 | 分隔；会见成员（remark）与纪要成员（sumRemark）为 "uniqueId,姓名;..."
 */
@Entity
public class SmoaCeoScheduling implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * IDENTITY id, null until the database assigns it on insert.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Integer id;// 自增长主键
	private String title;// 标题
	private String content;// 内容
	/**
	 * The entity does not check that beginTime comes before endTime.
	 */
	private Date beginTime;// 开始时间
	private Date endTime;// 结束时间
	/**
	 * Despite its name, this field holds the meeting member list in the packed format, not a note.
	 */
	private String remark;// 会见成员
	private String receiveUser;// 接收人
	/**
	 * Name and key are stored separately, so the name is a copy that does not follow later changes
	 * to the staff record.
	 */
	private String sendUser;// 发起人
	private String sendUserUniqueId;// 发起人标识
	/**
	 * Reminder state and summary state are separate flags, so sending one does not mark the other.
	 */
	private Integer isSend;// 1 已提醒
	/**
	 * Integer defaults to null on a new object, so incrementing it needs a null check first.
	 */
	private Integer openCount;// 查看次数
	private String sumContent;// 纪要
	private String sumRemark;// 纪要成员
	/**
	 * Kept apart from sumContent, so a summary can be saved before it is sent.
	 */
	private Integer isSumSend;// 1 纪要已发送
	private String searchKey;// 检索内容
	private Date createTime;// 创建时间

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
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

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public String getReceiveUser() {
		return receiveUser;
	}

	public void setReceiveUser(String receiveUser) {
		this.receiveUser = receiveUser;
	}

	public String getSendUser() {
		return sendUser;
	}

	public void setSendUser(String sendUser) {
		this.sendUser = sendUser;
	}

	public String getSendUserUniqueId() {
		return sendUserUniqueId;
	}

	public void setSendUserUniqueId(String sendUserUniqueId) {
		this.sendUserUniqueId = sendUserUniqueId;
	}

	public Integer getIsSend() {
		return isSend;
	}

	public void setIsSend(Integer isSend) {
		this.isSend = isSend;
	}

	public Integer getOpenCount() {
		return openCount;
	}

	public void setOpenCount(Integer openCount) {
		this.openCount = openCount;
	}

	public String getSumContent() {
		return sumContent;
	}

	public void setSumContent(String sumContent) {
		this.sumContent = sumContent;
	}

	public String getSumRemark() {
		return sumRemark;
	}

	public void setSumRemark(String sumRemark) {
		this.sumRemark = sumRemark;
	}

	public Integer getIsSumSend() {
		return isSumSend;
	}

	public void setIsSumSend(Integer isSumSend) {
		this.isSumSend = isSumSend;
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
}
