/*
 * JPA entity for a product classification, holding a generated id plus name, database name, alias
 * and description strings. Hibernate builds it through the no-argument constructor and setters,
 * while the four-argument constructor builds a new row before it is saved.
 */
package com.melritra.service.exhibition.sale.product.model;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

/**
 * 展商产品分类
 */

@Entity
public class SmebExhibitorProductClassify implements Serializable {

	/**
	 * JPA needs a no-argument constructor to instantiate the entity when it loads rows.
	 */
	public SmebExhibitorProductClassify() {
		
	}
	
	/**
	 * Leaves id null, so the IDENTITY strategy has the database assign it when the row is
	 * inserted.
	 */
	public SmebExhibitorProductClassify(String classifyName, String classifyDbName, String classifyAliasName, String classifyDesc) {
		this.classifyName = classifyName;
		this.classifyDbName = classifyDbName;
		this.classifyAliasName = classifyAliasName;
		this.classifyDesc = classifyDesc;
	}

	/**
	 * 分类id
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Integer id;
	/**
	 * 分类名
	 */
	private String classifyName;
	/**
	 * 分类名Db
	 */
	private String classifyDbName;
	/**
	 * 分类简写
	 */
	private String classifyAliasName;
	/**
	 * 描述
	 */
	private String classifyDesc;

	/**
	 * Null until the entity has been saved and the database has generated the key.
	 */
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

	public String getClassifyDbName() {
		return classifyDbName;
	}

	public void setClassifyDbName(String classifyDbName) {
		this.classifyDbName = classifyDbName;
	}

	public String getClassifyAliasName() {
		return classifyAliasName;
	}

	public void setClassifyAliasName(String classifyAliasName) {
		this.classifyAliasName = classifyAliasName;
	}

	public String getClassifyDesc() {
		return classifyDesc;
	}

	public void setClassifyDesc(String classifyDesc) {
		this.classifyDesc = classifyDesc;
	}
}
