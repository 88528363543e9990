/*
 * JPA entity linking an agent name to an exhibitor through the exhibitor's string id, with a
 * status Integer; no mapping here makes uniqueId unique, so one exhibitor id can appear on several
 * rows.
 */
package com.melritra.service.exhibition.sale.product.model;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

/**
 * 展商的代理商：status 为 1 的记录待审批
 */
@Entity
public class SmebExhibitorProductAgent implements Serializable {

	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Integer id;// 自增长主键
	/**
	 * This uniqueId names the exhibitor, not this row; the row's own key is id.
	 */
	private String uniqueId;// 展商
	private String agentName;// 代理商名称
	/**
	 * Null-capable Integer; unboxing null throws NullPointerException.
	 */
	private Integer status;// 1 待审批

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public String getUniqueId() {
		return uniqueId;
	}

	public void setUniqueId(String uniqueId) {
		this.uniqueId = uniqueId;
	}

	public String getAgentName() {
		return agentName;
	}

	public void setAgentName(String agentName) {
		this.agentName = agentName;
	}

	public Integer getStatus() {
		return status;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}
}
