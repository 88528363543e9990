/*
 * Persistent record of one ISE form submission, with the submitter's name, company and email, the
 * submitted content and the submission time. It is a plain JPA entity whose key the database
 * generates on insert.
 */
package com.melritra.service.ise.model;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

/**
 * ISE 提交记录
 */
@Entity
public class SimmIseSubmit implements Serializable {

	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Integer id;// 自动增长 ID
	private String name;// 姓名
	private String company;// 公司
	private String email;// 邮箱
	/**
	 * Stored as one free-text column, so any structure inside the submission is not visible to
	 * queries.
	 */
	private String content;// 提交内容
	/**
	 * Nothing in this class fills it in; the time comes from whoever sets it.
	 */
	private Date submitTime;// 提交时间

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getCompany() {
		return company;
	}

	public void setCompany(String company) {
		this.company = company;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public Date getSubmitTime() {
		return submitTime;
	}

	public void setSubmitTime(Date submitTime) {
		this.submitTime = submitTime;
	}
}
