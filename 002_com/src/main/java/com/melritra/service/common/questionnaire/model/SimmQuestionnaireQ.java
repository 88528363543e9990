/*
 * JPA entity for one question, mapped to a fixed table by @Table. Its options are kept in answers
 * as JSON text and its validation rule as a plain string, so neither is checked by the mapping.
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
 * 题目：answers 为选项（SimmQuestionnaireA 的 JSON 列表），valid 为校验规则
 */
@Entity
@Table(name = "simm_questionnaire_q")
public class SimmQuestionnaireQ implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * The database generates this id on insert.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Integer id;// 自增长主键
	private String title;// 题目
	/**
	 * Options also store a types value, and nothing keeps the two copies equal.
	 */
	private String types;// 题型
	private String answers;// 选项
	/**
	 * The entity stores the rule without reading or enforcing it.
	 */
	private String valid;// 校验
	private String createStaff;// 创建人
	private Date createTime;// 创建时间
	/**
	 * Integer flag; only 1 means enabled, and null is possible.
	 */
	private Integer enable;// 1 启用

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

	public String getTypes() {
		return types;
	}

	public void setTypes(String types) {
		this.types = types;
	}

	public String getAnswers() {
		return answers;
	}

	public void setAnswers(String answers) {
		this.answers = answers;
	}

	public String getValid() {
		return valid;
	}

	public void setValid(String valid) {
		this.valid = valid;
	}

	public String getCreateStaff() {
		return createStaff;
	}

	public void setCreateStaff(String createStaff) {
		this.createStaff = createStaff;
	}

	public Date getCreateTime() {
		return createTime;
	}

	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}

	public Integer getEnable() {
		return enable;
	}

	public void setEnable(Integer enable) {
		this.enable = enable;
	}
}
