/*
 * JPA entity for one user's answer to one question in a questionnaire. It records the chosen
 * option number, or Z with the text in userAnswer, plus who answered and when.
 */
package com.melritra.service.common.questionnaire.model;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

/**
 * 用户对一道题的回答：answerNo 为所选选项号，Z 为填空（内容在 userAnswer）
 */
@Entity
public class SimmQuestionnaireAnswers implements Serializable {

	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Integer id;// 自增长主键
	/**
	 * Integer, like the questionnaire's own id.
	 */
	private Integer questionnairenId;// 问卷
	/**
	 * String, although SimmQuestionnaireQ's id is an Integer, so joins and comparisons need a
	 * conversion.
	 */
	private String questionId;// 题目
	private String answerNo;// 选项号
	/**
	 * Only meaningful when answerNo is Z.
	 */
	private String userAnswer;// 填空内容
	/**
	 * Respondent's string key, with no relationship mapping.
	 */
	private String userUniqueId;// 回答人
	private Date createTime;// 创建时间

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public Integer getQuestionnairenId() {
		return questionnairenId;
	}

	public void setQuestionnairenId(Integer questionnairenId) {
		this.questionnairenId = questionnairenId;
	}

	public String getQuestionId() {
		return questionId;
	}

	public void setQuestionId(String questionId) {
		this.questionId = questionId;
	}

	public String getAnswerNo() {
		return answerNo;
	}

	public void setAnswerNo(String answerNo) {
		this.answerNo = answerNo;
	}

	public String getUserAnswer() {
		return userAnswer;
	}

	public void setUserAnswer(String userAnswer) {
		this.userAnswer = userAnswer;
	}

	public String getUserUniqueId() {
		return userUniqueId;
	}

	public void setUserUniqueId(String userUniqueId) {
		this.userUniqueId = userUniqueId;
	}

	public Date getCreateTime() {
		return createTime;
	}

	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}
}
