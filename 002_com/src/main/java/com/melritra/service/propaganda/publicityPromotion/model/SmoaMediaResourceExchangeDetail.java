/*
 * Persists one resource exchange record, linked to its type and its media record only by the plain
 * Integers typeId and mediaId. No relation is mapped, so the linked rows are neither loaded with
 * it nor checked to exist.
 */
package com.melritra.service.propaganda.publicityPromotion.model;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

/**
 * 媒体资源交换记录
 */
@Entity
public class SmoaMediaResourceExchangeDetail implements Serializable {

	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Integer id;// 自动增长 ID
	/**
	 * Any Integer, including null, is accepted; nothing confirms that a matching type row exists.
	 */
	private Integer typeId;// 交换记录类型ID
	private Integer mediaId;// 媒体ID
	private String title;// 标题
	/**
	 * Free text of any length as far as this class is concerned.
	 */
	private String content;// 内容
	private Date createTime;// 创建时间

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public Integer getTypeId() {
		return typeId;
	}

	public void setTypeId(Integer typeId) {
		this.typeId = typeId;
	}

	public Integer getMediaId() {
		return mediaId;
	}

	public void setMediaId(Integer mediaId) {
		this.mediaId = mediaId;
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
