/*
 * JPA entity that names a customer category and ties it to an area through a plain integer column
 * rather than a mapped association.
 */
package com.melritra.service.exhibition.management.classify.model;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

/**
 * 客户类型（按区域）
 */
@Entity
public class SmebExhibitorClassify implements Serializable {

	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Integer id;// 自增长主键
	private String classifyName;// 类型名称
	/**
	 * Stores a SmebExhibitorArea id by value, so no JPA mapping loads that area or checks that it
	 * exists; null here means no area is set.
	 */
	private Integer areaId;// 区域

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public String getClassifyName() {
		return classifyName;
	}

	public void setClassifyName(String classifyName) {
		this.classifyName = classifyName;
	}

	public Integer getAreaId() {
		return areaId;
	}

	public void setAreaId(Integer areaId) {
		this.areaId = areaId;
	}
}
