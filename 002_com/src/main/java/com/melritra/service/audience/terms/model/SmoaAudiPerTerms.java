/*
 * JPA entity that links a person's unique id to an attribute id, with a count of times the
 * attribute was applied and a search key. The database generates the primary key. The accessors
 * are plain and do no checks.
 */
package com.melritra.service.audience.terms.model;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

/**
 * @Title: SmoaAudiPerTerms.java
 * @Description: 装载 人员id 属性 id
 */
@Entity
public class SmoaAudiPerTerms implements Serializable {
	
	//id 注解
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Integer id;
	
	//个人唯一id
	private String perUniqueId;
	
	//描述 id
	private String termsId;
	
	//描述 次数
	private Integer times;
	
	//综合查询
	private String searchKey;

	/**
	 * Null before the first insert, because the identity column assigns it.
	 */
	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public String getPerUniqueId() {
		return perUniqueId;
	}

	public void setPerUniqueId(String perUniqueId) {
		this.perUniqueId = perUniqueId;
	}

	public String getTermsId() {
		return termsId;
	}

	public void setTermsId(String termsId) {
		this.termsId = termsId;
	}

	/**
	 * May be null for a row whose count has not yet been set.
	 */
	public Integer getTimes() {
		return times;
	}

	public void setTimes(Integer times) {
		this.times = times;
	}

	public String getSearchKey() {
		return searchKey;
	}

	public void setSearchKey(String searchKey) {
		this.searchKey = searchKey;
	}
	
	

}
