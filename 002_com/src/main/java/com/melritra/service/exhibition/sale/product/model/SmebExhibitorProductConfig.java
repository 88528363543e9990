/*
 * JPA entity for one configuration entry as three strings, type, key and value, so any typed
 * setting must be parsed by whoever reads cvalue.
 */
package com.melritra.service.exhibition.sale.product.model;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

/**
 * 商品配置项：类型、键与值
 */
@Entity
public class SmebExhibitorProductConfig implements Serializable {

	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Integer id;// 自增长主键
	/**
	 * Nothing here makes the ctype and ckey pair unique, so uniqueness, where needed, rests on the
	 * database or the callers.
	 */
	private String ctype;// 类型
	private String ckey;// 键
	private String cvalue;// 值

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public String getCtype() {
		return ctype;
	}

	public void setCtype(String ctype) {
		this.ctype = ctype;
	}

	public String getCkey() {
		return ckey;
	}

	public void setCkey(String ckey) {
		this.ckey = ckey;
	}

	public String getCvalue() {
		return cvalue;
	}

	public void setCvalue(String cvalue) {
		this.cvalue = cvalue;
	}
}
