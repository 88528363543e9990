/*
 * Persists one media record with a numeric database key, a separate String identifier, a display
 * name and a search field. Nothing here derives one field from another.
 */
package com.melritra.service.propaganda.publicityPromotion.model;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

/**
 * 媒体信息
 */
@Entity
public class SmoaMedia implements Serializable {

	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Integer id;// 自动增长 ID
	/**
	 * Independent of the numeric id; this class neither generates it nor keeps it unique.
	 */
	private String uniqueId;// 唯一ID
	private String mediaName;// 媒体名称
	/**
	 * setMediaName does not update this field, so callers that rename a media record must set both
	 * to keep searches matching.
	 */
	private String searchKey;// 检索字段（同媒体名称）
	private Date createTime;// 创建时间

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public String getUniqueId() {
		return uniqueId;
	}

	public void setUniqueId(String uniqueId) {
		this.uniqueId = uniqueId;
	}

	public String getMediaName() {
		return mediaName;
	}

	public void setMediaName(String mediaName) {
		this.mediaName = mediaName;
	}

	public String getSearchKey() {
		return searchKey;
	}

	public void setSearchKey(String searchKey) {
		this.searchKey = searchKey;
	}

	public Date getCreateTime() {
		return createTime;
	}

	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}
}
