/*
 * JPA entity for one option of a question, tied to it by qid. Its table name is fixed by @Table
 * instead of being derived from the class name.
 */
package com.melritra.service.common.questionnaire.model;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * 题目的一个选项：answerNo 为选项号，Z 为填空
 */
@Entity
@Table(name = "simm_questionnaire_a")
public class SimmQuestionnaireA implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * The database assigns this id on insert.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Integer id;// 自增长主键
	/**
	 * Plain Integer key with no mapped relationship, so nothing here checks that the question
	 * exists.
	 */
	private Integer qid;// 题目
	/**
	 * String type lets the fill-in marker Z sit alongside ordinary option numbers.
	 */
	private String answerNo;// 选项号
	private String answerContent;// 选项内容
	/**
	 * Question type is stored again on the option row, so it can differ from the question's own
	 * types.
	 */
	private String types;// 题型
	private Integer enable;// 1 启用
	private Date createTime;// 创建时间

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public Integer getQid() {
		return qid;
	}

	public void setQid(Integer qid) {
		this.qid = qid;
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

	public String getTypes() {
		return types;
	}

	public void setTypes(String types) {
		this.types = types;
	}

	public Integer getEnable() {
		return enable;
	}

	public void setEnable(Integer enable) {
		this.enable = enable;
	}

	public Date getCreateTime() {
		return createTime;
	}

	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}
}
