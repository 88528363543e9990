/*
 * JPA entity for one brand an exhibitor represents: the brand name, its country and product, and
 * an exhibitor unique id. It has plain field accessors only, and the database assigns the id on
 * insert.
 */
package com.melritra.service.exhibition.management.agentinfo.model;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

@Entity
/**
 * ClassName: SmebExhibitorAgentInfo <br>
 * @Description: 参展商品牌信息
 *
 */
public class SmebExhibitorAgentInfo implements Serializable {
	
	/**
	 * Identity-generated key; it is null until the row is saved.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Integer id;
	
	/**
	 * 品牌所属国家
	 */
	private String agentBrandCountry;
	
	/**
	 * 品牌
	 */
	private String agentBrandName;
	
	/**
	 * 品牌所属商品
	 */
	private String agentBrandProduct;
	
	/**
	 * 参展商uniqueId
	 */
	private String exhibitorUniqueId;

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public String getAgentBrandCountry() {
		return agentBrandCountry;
	}

	public void setAgentBrandCountry(String agentBrandCountry) {
		this.agentBrandCountry = agentBrandCountry;
	}

	public String getAgentBrandName() {
		return agentBrandName;
	}

	public void setAgentBrandName(String agentBrandName) {
		this.agentBrandName = agentBrandName;
	}

	public String getAgentBrandProduct() {
		return agentBrandProduct;
	}

	public void setAgentBrandProduct(String agentBrandProduct) {
		this.agentBrandProduct = agentBrandProduct;
	}

	/**
	 * Same field name and type as SmebExhibitorBaseinfo.exhibitorUniqueId. Nothing here makes it
	 * unique, so several brand rows may carry one value.
	 */
	public String getExhibitorUniqueId() {
		return exhibitorUniqueId;
	}

	public void setExhibitorUniqueId(String exhibitorUniqueId) {
		this.exhibitorUniqueId = exhibitorUniqueId;
	}
	
	
}
