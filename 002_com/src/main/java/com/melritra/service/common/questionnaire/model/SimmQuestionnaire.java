/*
 * JPA entity for a questionnaire header: title, remark, creator, creation time and an enable flag.
 * Its questions are stored in queArr as one JSON text column rather than as a JPA relationship.
 * Reading or changing them means parsing and rewriting that whole string.
 */
package com.melritra.service.common.questionnaire.model;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

/**
 * 问卷：queArr 为所含题目（SimmQuestionnaireRelation 的 JSON 列表）；enable 1 启用
 */
@Entity
public class SimmQuestionnaire implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * IDENTITY id, null until the database assigns it on insert.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Integer id;// 自增长主键
	private String title;// 标题
	private String remark;// 说明
	/**
	 * The entity treats this as an opaque string, so malformed JSON is not rejected on save.
	 */
	private String queArr;// 题目
	private String createStaff;// 创建人
	private Date createTime;// 创建时间
	/**
	 * Integer, so null is possible; only 1 means enabled.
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

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public String getQueArr() {
		return queArr;
	}

	public void setQueArr(String queArr) {
		this.queArr = queArr;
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
