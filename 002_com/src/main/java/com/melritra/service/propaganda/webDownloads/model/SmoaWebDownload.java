/*
 * Persists one downloadable document for the website: its title, a String identifier, the stored
 * file path, the creating staff member, an online flag and a search copy of the title. Every field
 * is written only through its setter, so related fields are never updated together automatically.
 */
package com.melritra.service.propaganda.webDownloads.model;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

/**
 * 官网下载资料
 */
@Entity
public class SmoaWebDownload implements Serializable {

	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Integer id;// 自动增长 ID
	private String title;// 资料标题
	private String uniqueId;// 唯一ID
	/**
	 * Only the path text is stored; this class does not check that a file exists there.
	 */
	private String filePath;// 文件路径
	private String staffUniqueId;// 创建人
	/**
	 * Null matches neither 1 nor 0, so a row saved without this flag falls outside both online and
	 * offline filters.
	 */
	private Integer isOnline;// 是否在线 1：在线 0：下线
	private Date createTime;// 创建时间
	/**
	 * setTitle does not touch this field, so a changed title must be copied here as well for
	 * searches to find it.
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

	public String getFilePath() {
		return filePath;
	}

	public void setFilePath(String filePath) {
		this.filePath = filePath;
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
