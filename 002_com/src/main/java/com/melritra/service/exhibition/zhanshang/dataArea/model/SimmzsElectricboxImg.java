/*
 * JPA entity for one image attached to a booth, keyed by a generated id and linked to the booth by
 * a string id, with its path and creation time.
 */
package com.melritra.service.exhibition.zhanshang.dataArea.model;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

/**
 * 展位电箱图片
 */
@Entity
public class SimmzsElectricboxImg implements Serializable {

	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Integer id;// 自增长主键
	private String boothId;// 展位
	private String imgSrc;// 图片地址
	/**
	 * Nothing in this class sets it automatically; the caller supplies it, and the getter returns
	 * the same Date object, so mutating that object changes the entity.
	 */
	private Date createTime;// 创建时间

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public String getBoothId() {
		return boothId;
	}

	public void setBoothId(String boothId) {
		this.boothId = boothId;
	}

	public String getImgSrc() {
		return imgSrc;
	}

	public void setImgSrc(String imgSrc) {
		this.imgSrc = imgSrc;
	}

	public Date getCreateTime() {
		return createTime;
	}

	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}
}
