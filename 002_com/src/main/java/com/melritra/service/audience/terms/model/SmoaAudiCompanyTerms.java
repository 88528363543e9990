/*
 * JPA entity that links a company unique id to an attribute id and counts how often that attribute
 * was marked. Hibernate fills the company's Chinese name at load time through a subquery on the
 * company manager table, matched by this row's comUniqueId. The id comes from the database
 * identity column.
 */
package com.melritra.service.audience.terms.model;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

import org.hibernate.annotations.Formula;

/**
 * @Title: SmoaAudiCompanyTerms.java
 * @Description: 装载 公司id 属性 id
 */
@Entity
public class SmoaAudiCompanyTerms implements Serializable {
	
	//id 注解
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Integer id;
	
	//公司唯一id
	private String comUniqueId;
	
	//描述 id
	private String comTermsId;
	
	//描述 次数
	private Integer comTimes;
	
	//综合查询
	private String searchKey;
	
	//公司名
	@Formula(value = "(select a.cn_com_name from smoa_audi_company_manager a where a.com_unique_id=com_unique_id)")
	private String cnComName;

	public String getCnComName() {
		return cnComName;
	}

	public void setCnComName(String cnComName) {
		this.cnComName = cnComName;
	}

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public String getComUniqueId() {
		return comUniqueId;
	}

	public void setComUniqueId(String comUniqueId) {
		this.comUniqueId = comUniqueId;
	}

	public String getComTermsId() {
		return comTermsId;
	}

	public void setComTermsId(String comTermsId) {
		this.comTermsId = comTermsId;
	}

	/**
	 * An Integer, so it may be null on a new row until a count is set.
	 */
	public Integer getComTimes() {
		return comTimes;
	}

	public void setComTimes(Integer comTimes) {
		this.comTimes = comTimes;
	}

	public String getSearchKey() {
		return searchKey;
	}

	public void setSearchKey(String searchKey) {
		this.searchKey = searchKey;
	}
	
	
	
	

}
