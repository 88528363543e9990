/*
 * Persists one question asked at a meeting, keyed by aid and carrying the asker's identifier,
 * display name and text. The class only stores values; no field is checked or filled in.
 */
package com.melritra.service.meeting.during.model;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

/**
 * 展期会议上的提问
 */
@Entity
public class SmoaDuringMeetingQuestion implements Serializable {

	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Integer id;// 自增长主键
	/**
	 * A plain Integer column rather than a mapped relation, so the meeting is not loaded with the
	 * question.
	 */
	private Integer aid;// 会议
	private String userUniqueId;// 提问人
	/**
	 * Stored alongside the identifier rather than looked up, so it keeps whatever name was given
	 * when the row was saved.
	 */
	private String name;// 姓名
	private String question;// 问题
	private Date createTime;// 创建时间

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public Integer getAid() {
		return aid;
	}

	public void setAid(Integer aid) {
		this.aid = aid;
	}

	public String getUserUniqueId() {
		return userUniqueId;
	}

	public void setUserUniqueId(String userUniqueId) {
		this.userUniqueId = userUniqueId;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getQuestion() {
		return question;
	}

	public void setQuestion(String question) {
		this.question = question;
	}

	public Date getCreateTime() {
		return createTime;
	}

	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}
}
