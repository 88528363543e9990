/*
 * Persists one resource library entry: a title, a keywords string, the uploader's identifier and a
 * deletion flag.
 */
package com.melritra.service.propaganda.resourceLibrary.model;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

/**
 * 资源库
 */
@Entity
public class SmoaResourceLibrary implements Serializable {

	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Integer id;// 自动增长 ID
	private String title;// 标题
	/**
	 * A single String; how several keywords are separated is up to whoever writes and searches it.
	 */
	private String keywords;// 关键字
	private String staffUniqueId;// 上传人
	/**
	 * A null isDel equals neither 0 nor 1, so a query that filters on isDel = 0 skips rows saved
	 * without the flag set.
	 */
	private Integer isDel;// 是否删除 0：否 1：是
	/**
	 * Not set automatically; callers supply it.
	 */
	private Date createTime;// 创建时间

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

	public String getKeywords() {
		return keywords;
	}

	public void setKeywords(String keywords) {
		this.keywords = keywords;
	}

	public String getStaffUniqueId() {
		return staffUniqueId;
	}

	public void setStaffUniqueId(String staffUniqueId) {
		this.staffUniqueId = staffUniqueId;
	}

	public Integer getIsDel() {
		return isDel;
	}

	public void setIsDel(Integer isDel) {
		this.isDel = isDel;
	}

	public Date getCreateTime() {
		return createTime;
	}

	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}
}
