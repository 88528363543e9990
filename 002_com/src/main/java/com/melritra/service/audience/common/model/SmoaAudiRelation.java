/*
 * JPA entity holding one link between a person unique id and a company unique id, with a
 * database-generated integer key.
 */
package com.melritra.service.audience.common.model;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

@Entity
public class SmoaAudiRelation implements Serializable  {

	/**
	 * Stays null until the entity is persisted, since the database assigns it through an identity
	 * column.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Integer id;
	
	private String perUniqueId;
	
	private String comUniqueId;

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

	public String getComUniqueId() {
		return comUniqueId;
	}

	public void setComUniqueId(String comUniqueId) {
		this.comUniqueId = comUniqueId;
	}

}
