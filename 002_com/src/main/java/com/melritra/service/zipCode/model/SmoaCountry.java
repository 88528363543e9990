/*
 * Persists one country that can be chosen during pre-registration, as a name with its code.
 */
package com.melritra.service.zipCode.model;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

/**
 * 预登记可选国家
 */
@Entity
public class SmoaCountry implements Serializable {

	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Integer id;// 自动增长 ID
	private String name;// 国家名称
	/**
	 * Stored as given; no format or uniqueness is checked here.
	 */
	private String code;// 国家编码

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

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}
}
