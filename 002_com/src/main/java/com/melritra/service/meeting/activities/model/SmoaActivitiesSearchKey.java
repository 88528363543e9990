/*
 * Persistent search keyword for activities, with an on/off flag and a creation time; the database
 * generates the key.
 */
package com.melritra.service.meeting.activities.model;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

/**
 * 活动检索关键字：flag 1 启用
 */
@Entity
public class SmoaActivitiesSearchKey implements Serializable {

	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Integer id;// 自增长主键
	/**
	 * No unique constraint is declared, so the same keyword can be stored twice.
	 */
	private String keyword;// 关键字
	/**
	 * Nullable, so a keyword saved without a flag is not in the documented enabled state.
	 */
	private Integer flag;// 1 启用
	private Date createTime;// 创建时间

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public String getKeyword() {
		return keyword;
	}

	public void setKeyword(String keyword) {
		this.keyword = keyword;
	}

	public Integer getFlag() {
		return flag;
	}

	public void setFlag(Integer flag) {
		this.flag = flag;
	}

	public Date getCreateTime() {
		return createTime;
	}

	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}
}
