/*
 * Persistent catalogue entry for one service an exhibitor can apply for, giving its category,
 * name, specification, unit price and unit. Prices are stored per unit, and no totals are computed
 * here.
 */
package com.melritra.service.exhibition.zhanshang.serviceApply.model;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

/**
 * 可申请的服务项目（属于一个种类）
 */
@Entity
public class SimmzsServiceList implements Serializable {

	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Integer id;// 自增长主键
	/**
	 * The category is a free String with no mapped association to the kind entity, whose key is an
	 * Integer. Nothing at the JPA level checks that the category exists.
	 */
	private String kind;// 种类
	private String name;// 服务名称
	private String spec;// 规格
	/**
	 * Nullable, so a missing price reads as null, not zero.
	 */
	private Float price;// 单价
	private String unit;// 单位
	private String remark;// 说明
	private Date createTime;// 创建时间

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public String getKind() {
		return kind;
	}

	public void setKind(String kind) {
		this.kind = kind;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getSpec() {
		return spec;
	}

	public void setSpec(String spec) {
		this.spec = spec;
	}

	public Float getPrice() {
		return price;
	}

	public void setPrice(Float price) {
		this.price = price;
	}

	public String getUnit() {
		return unit;
	}

	public void setUnit(String unit) {
		this.unit = unit;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public Date getCreateTime() {
		return createTime;
	}

	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}
}
