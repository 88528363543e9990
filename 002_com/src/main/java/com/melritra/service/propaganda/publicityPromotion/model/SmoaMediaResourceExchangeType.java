/*
 * Persists one named category for exchange records, together with an Integer exchangeType code and
 * a creation time.
 */
package com.melritra.service.propaganda.publicityPromotion.model;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

/**
 * 媒体资源交换记录类型
 */
@Entity
public class SmoaMediaResourceExchangeType implements Serializable {

	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Integer id;// 自动增长 ID
	private String typeName;// 类型名称
	/**
	 * The setter accepts any Integer or null; the meaning of each code is not defined in this
	 * class.
	 */
	private Integer exchangeType;// 交换类型
	/**
	 * Left null unless a caller sets it.
	 */
	private Date createTime;// 创建时间

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public String getTypeName() {
		return typeName;
	}

	public void setTypeName(String typeName) {
		this.typeName = typeName;
	}

	public Integer getExchangeType() {
		return exchangeType;
	}

	public void setExchangeType(Integer exchangeType) {
		this.exchangeType = exchangeType;
	}

	public Date getCreateTime() {
		return createTime;
	}

	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}
}
