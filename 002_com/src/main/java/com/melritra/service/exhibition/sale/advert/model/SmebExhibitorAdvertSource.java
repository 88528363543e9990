/*
 * JPA entity for one advertising slot with its list price, discounted price, remaining quantity,
 * attachment path and search text.
 */
package com.melritra.service.exhibition.sale.advert.model;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

/**
 * 广告资源：surplus 为剩余数量，售出时减少，释放时加回
 */
@Entity
public class SmebExhibitorAdvertSource implements Serializable {

	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Integer id;// 自增长主键
	private String area;// 位置
	private String title;// 名称
	private String spec;// 规格
	/**
	 * Float wrappers, so an unset price reads as null; unboxing one into a float throws
	 * NullPointerException.
	 */
	private Float price;// 单价
	private Float disPrice;// 折扣价
	/**
	 * The setter stores any Integer as given; it neither adjusts on sale or release nor bounds the
	 * value, so selling 3 from 5 means the caller writes setSurplus(2).
	 */
	private Integer surplus;// 剩余数量
	private String annexSrc;// 附件地址
	/**
	 * A separate column, so it changes only when set, not when area, title or spec change.
	 */
	private String searchKey;// 检索内容

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public String getArea() {
		return area;
	}

	public void setArea(String area) {
		this.area = area;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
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

	public Float getDisPrice() {
		return disPrice;
	}

	public void setDisPrice(Float disPrice) {
		this.disPrice = disPrice;
	}

	public Integer getSurplus() {
		return surplus;
	}

	public void setSurplus(Integer surplus) {
		this.surplus = surplus;
	}

	public String getAnnexSrc() {
		return annexSrc;
	}

	public void setAnnexSrc(String annexSrc) {
		this.annexSrc = annexSrc;
	}

	public String getSearchKey() {
		return searchKey;
	}

	public void setSearchKey(String searchKey) {
		this.searchKey = searchKey;
	}
}
