/*
 * Read-only mapping of a view that flattens questionnaire, question and option into one row per
 * option. Rows of one question share questionId, and questionOb orders the questions within a
 * questionnaire.
 */
package com.melritra.service.common.questionnaire.model;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

/**
 * 问卷的题目与选项（视图 view_simm_questionnaire），每行一个选项；没有选项的题目一行，id 为负的关联 id
 */
@Entity
public class ViewSimmQuestionnaire implements Serializable {

	private static final long serialVersionUID = 1L;

	@Id
	private Integer id;// 自增长主键
	/**
	 * The field name is spelled questionnatreId, so queries and mappings must use that spelling.
	 */
	private Integer questionnatreId;// 问卷
	private String questionnaireTitle;// 问卷标题
	private Integer questionId;// 题目
	/**
	 * Position of the question in the questionnaire, used when rebuilding question order from the
	 * flat rows.
	 */
	private Integer questionOb;// 题目顺序
	private String questionTitle;// 题目
	private String questionTypes;// 题型
	private String questionValid;// 校验
	/**
	 * Per the class comment, option-less question rows carry no option, so these fields cannot be
	 * assumed filled.
	 */
	private String answerNo;// 选项号
	private String answerContent;// 选项内容

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public Integer getQuestionnatreId() {
		return questionnatreId;
	}

	public void setQuestionnatreId(Integer questionnatreId) {
		this.questionnatreId = questionnatreId;
	}

	public String getQuestionnaireTitle() {
		return questionnaireTitle;
	}

	public void setQuestionnaireTitle(String questionnaireTitle) {
		this.questionnaireTitle = questionnaireTitle;
	}

	public Integer getQuestionId() {
		return questionId;
	}

	public void setQuestionId(Integer questionId) {
		this.questionId = questionId;
	}

	public Integer getQuestionOb() {
		return questionOb;
	}

	public void setQuestionOb(Integer questionOb) {
		this.questionOb = questionOb;
	}

	public String getQuestionTitle() {
		return questionTitle;
	}

	public void setQuestionTitle(String questionTitle) {
		this.questionTitle = questionTitle;
	}

	public String getQuestionTypes() {
		return questionTypes;
	}

	public void setQuestionTypes(String questionTypes) {
		this.questionTypes = questionTypes;
	}

	public String getQuestionValid() {
		return questionValid;
	}

	public void setQuestionValid(String questionValid) {
		this.questionValid = questionValid;
	}

	public String getAnswerNo() {
		return answerNo;
	}

	public void setAnswerNo(String answerNo) {
		this.answerNo = answerNo;
	}

	public String getAnswerContent() {
		return answerContent;
	}

	public void setAnswerContent(String answerContent) {
		this.answerContent = answerContent;
	}
}
