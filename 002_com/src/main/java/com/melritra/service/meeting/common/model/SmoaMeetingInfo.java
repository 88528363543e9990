/*
 * Persistent material item for a meeting, holding the meeting id, a numeric category, a title and
 * the content. It is a plain JPA entity whose key the database generates.
 */
package com.melritra.service.meeting.common.model;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

/**
 * 会议资料：type 为会议类别，mid 为会议
 */
@Entity
public class SmoaMeetingInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Integer id;// 自增长主键
	/**
	 * A plain Integer, not a mapped association, so deleting a meeting does not touch these rows
	 * through JPA.
	 */
	private Integer mid;// 会议
	private Integer type;// 会议类别
	private String title;// 标题
	/**
	 * A single text column; no length or format is declared here.
	 */
	private String content;// 内容
	private Date createTime;// 创建时间

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public Integer getMid() {
		return mid;
	}

	public void setMid(Integer mid) {
		this.mid = mid;
	}

	public Integer getType() {
		return type;
	}

	public void setType(Integer type) {
		this.type = type;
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

	public Date getCreateTime() {
		return createTime;
	}

	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}
}
