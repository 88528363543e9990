/*
 * JPA entity holding only a name and a database-assigned integer key.
 */
package com.melritra.service.exhibition.management.area.model;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

/**
 * 展区（展馆所属区域）
 */
@Entity
public class SmebExhibitorArea implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * IDENTITY means the insert produces the key, so id is null on a new object until it is
	 * persisted.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Integer id;// 自增长主键
	private String name;// 区域名称

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}
}
