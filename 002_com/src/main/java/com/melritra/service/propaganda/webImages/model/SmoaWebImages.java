/*
 * Persists one website image entry, with separate paths for the thumbnail and the full-size image,
 * the creating staff member, an online flag and a search copy of the title. The class holds values
 * only; no field is derived from another or checked.
 */
package com.melritra.service.propaganda.webImages.model;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

/**
 * 官网精彩图片
 */
@Entity
public class SmoaWebImages implements Serializable {

	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Integer id;// 自动增长 ID
	private String title;// 图片标题
	private String uniqueId;// 唯一ID
	/**
	 * The two paths are independent fields; setting one leaves the other unchanged, and neither is
	 * checked against stored files.
	 */
	private String smallPath;// 缩略图路径
	private String bigPath;// 大图路径
	private String staffUniqueId;// 创建人
	/**
	 * Null equals neither 1 nor 0, so an entry saved without the flag appears under neither online
	 * nor offline filters.
	 */
	private Integer isOnline;// 是否在线 1：在线 0：下线
	private Date createTime;// 创建时间
	/**
	 * Not refreshed by setTitle; a caller that renames an image must update it too to keep
	 * searches consistent.
	 */
	private String searchKey;// 检索字段（同标题）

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

	public String getUniqueId() {
		return uniqueId;
	}

	public void setUniqueId(String uniqueId) {
		this.uniqueId = uniqueId;
	}

	public String getSmallPath() {
		return smallPath;
	}

	public void setSmallPath(String smallPath) {
		this.smallPath = smallPath;
	}

	public String getBigPath() {
		return bigPath;
	}

	public void setBigPath(String bigPath) {
		this.bigPath = bigPath;
	}

	public String getStaffUniqueId() {
		return staffUniqueId;
	}

	public void setStaffUniqueId(String staffUniqueId) {
		this.staffUniqueId = staffUniqueId;
	}

	public Integer getIsOnline() {
		return isOnline;
	}

	public void setIsOnline(Integer isOnline) {
		this.isOnline = isOnline;
	}

	public Date getCreateTime() {
		return createTime;
	}

	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}

	public String getSearchKey() {
		return searchKey;
	}

	public void setSearchKey(String searchKey) {
		this.searchKey = searchKey;
	}
}
