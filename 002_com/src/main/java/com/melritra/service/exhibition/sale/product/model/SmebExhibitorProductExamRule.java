/*
 * JPA entity for one sales-approval rule, selected by product type, booth type and booth, with a
 * level count and a rules text column.
 */
package com.melritra.service.exhibition.sale.product.model;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

/**
 * 销售审核规则：rules 为 RuleView 的 JSON 列表，maxLevels 为最高审核级别
 */
@Entity
public class SmebExhibitorProductExamRule implements Serializable {

	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Integer id;// 自增长主键
	/**
	 * A string identifier apart from the generated id; this class does not create it.
	 */
	private String uniqueId;// 规则标识
	private String productType;// 商品类型
	private String boothType;// 展位类型
	/**
	 * boothId is a String, as in SimmzsElectricboxImg, so matching booths between the two compares
	 * text.
	 */
	private String boothId;// 展位
	/**
	 * Set independently of rules: with maxLevels 3, nothing here checks that rules describes three
	 * levels.
	 */
	private Integer maxLevels;// 最高级别
	private String rules;// 规则详情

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

	public String getProductType() {
		return productType;
	}

	public void setProductType(String productType) {
		this.productType = productType;
	}

	public String getBoothType() {
		return boothType;
	}

	public void setBoothType(String boothType) {
		this.boothType = boothType;
	}

	public String getBoothId() {
		return boothId;
	}

	public void setBoothId(String boothId) {
		this.boothId = boothId;
	}

	public Integer getMaxLevels() {
		return maxLevels;
	}

	public void setMaxLevels(Integer maxLevels) {
		this.maxLevels = maxLevels;
	}

	public String getRules() {
		return rules;
	}

	public void setRules(String rules) {
		this.rules = rules;
	}
}
