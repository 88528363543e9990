/*
 * JPA entity that links one audience member, by perUniqueId, to the staff member who entered them
 * and the time of entry.
 */
package com.melritra.service.audience.common.model;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

/**
 * 观众录入记录
 */
@Entity
public class SmoaAudiInsertLog implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * IDENTITY means the database assigns the id on insert, so it is null on a new object until it
	 * is persisted.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Integer id;// 自动增长 ID
	/**
	 * This is a string key, not the numeric id of the audience record.
	 */
	private String perUniqueId;// 观众唯一ID
	private String staffUniqueId;// 录入人
	private Date insertTime;// 录入时间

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

	public String getStaffUniqueId() {
		return staffUniqueId;
	}

	public void setStaffUniqueId(String staffUniqueId) {
		this.staffUniqueId = staffUniqueId;
	}

	public Date getInsertTime() {
		return insertTime;
	}

	public void setInsertTime(Date insertTime) {
		this.insertTime = insertTime;
	}
}
