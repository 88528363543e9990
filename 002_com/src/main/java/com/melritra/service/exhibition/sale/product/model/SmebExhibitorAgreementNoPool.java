/*
 * JPA entity for one pre-made agreement number, tagged by product type, with a status flag.
 */
package com.melritra.service.exhibition.sale.product.model;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

/**
 * 合同编号池：status 为 1 的编号尚未使用，发出后置 0
 */
@Entity
public class SmebExhibitorAgreementNoPool implements Serializable {

	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Integer id;// 自增长主键
	/**
	 * The number is stored as text, so leading zeros and letters are kept exactly; nothing here
	 * checks uniqueness across rows.
	 */
	private String no;// 合同编号
	private String productType;// 商品类型
	/**
	 * Integer that may be null; compare with equals rather than unboxing.
	 */
	private Integer status;// 1 未使用

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public String getNo() {
		return no;
	}

	public void setNo(String no) {
		this.no = no;
	}

	public String getProductType() {
		return productType;
	}

	public void setProductType(String productType) {
		this.productType = productType;
	}

	public Integer getStatus() {
		return status;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}
}
