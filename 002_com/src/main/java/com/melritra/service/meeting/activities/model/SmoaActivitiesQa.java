/*
 * Persistent question-and-answer pair for an activity, with a flag that controls whether it is
 * shown. The answer is a nullable column, and nothing here requires it to be filled.
 */
package com.melritra.service.meeting.activities.model;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

/**
 * 活动问答：isable 1 显示
 */
@Entity
public class SmoaActivitiesQa implements Serializable {

	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Integer id;// 自增长主键
	private Integer aid;// 活动
	private String question;// 问题
	private String answer;// 回答
	/**
	 * As a nullable Integer, a null and any number other than the documented one all fall outside
	 * the show value. Unboxing a null here throws NullPointerException.
	 */
	private Integer isable;// 1 显示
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

	public String getQuestion() {
		return question;
	}

	public void setQuestion(String question) {
		this.question = question;
	}

	public String getAnswer() {
		return answer;
	}

	public void setAnswer(String answer) {
		this.answer = answer;
	}

	public Integer getIsable() {
		return isable;
	}

	public void setIsable(Integer isable) {
		this.isable = isable;
	}

	public Date getCreateTime() {
		return createTime;
	}

	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}
}
