/*
 * Persistent lookup row naming one category of exhibitor service, with a free-text remark; the
 * database generates its key.
 */
package com.melritra.service.exhibition.zhanshang.serviceApply.model;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

/**
 * 展商服务的种类
 */
@Entity
public class SimmzsServiceKind implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Only this generated key identifies a kind. Nothing makes the name unique, so two rows may
	 * share a name.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Integer id;// 自增长主键
	private String name;// 种类名称
	private String remark;// 说明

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

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}
}
