/*
 * Persistent sign-in of a meeting attendee identified by card number, with the name, company,
 * mobile, sign-in time and a search column. The meeting is a plain Integer column, not a mapped
 * association. Nothing here enforces one row per card and meeting.
 */
package com.melritra.service.meeting.common.model;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

/**
 * 会议签到：按卡号识别的参会人
 */
@Entity
public class SmoaMeetingEsign implements Serializable {

	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Integer id;// 自增长主键
	private Integer meetingId;// 会议
	private String cardNo;// 卡号
	private String name;// 姓名
	private String comName;// 公司
	private String mobile;// 手机
	/**
	 * signTime and createTime are separate columns, and this class sets neither, so they can
	 * differ when a row is created before its sign-in is recorded.
	 */
	private Date signTime;// 签到时间
	/**
	 * Not built from the other fields here; it changes only through its setter.
	 */
	private String searchKey;// 检索内容
	private Date createTime;// 创建时间

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public Integer getMeetingId() {
		return meetingId;
	}

	public void setMeetingId(Integer meetingId) {
		this.meetingId = meetingId;
	}

	public String getCardNo() {
		return cardNo;
	}

	public void setCardNo(String cardNo) {
		this.cardNo = cardNo;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getComName() {
		return comName;
	}

	public void setComName(String comName) {
		this.comName = comName;
	}

	public String getMobile() {
		return mobile;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public Date getSignTime() {
		return signTime;
	}

	public void setSignTime(Date signTime) {
		this.signTime = signTime;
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
