/*
 * Persists one link conversion: the full URL, the short code that stands for it, and two visit
 * counters.
 */
package com.melritra.service.propaganda.urlconvert.model;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

/**
 * 链接转换记录
 */
@Entity
public class SmoaUrlConvert implements Serializable {

	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Integer id;// 自动增长 ID
	private String url;// 原链接
	/**
	 * Nothing in this class generates the code or keeps it unique; both depend on the caller and
	 * the database.
	 */
	private String shortCode;// 转换后的短码
	/**
	 * Starts as null, not 0, so a caller that increments it must handle null first, because
	 * unboxing null throws NullPointerException.
	 */
	private Integer pcCount;// PC端访问次数
	/**
	 * The setters do not keep this counter in step with pcCount; each is written on its own.
	 */
	private Integer totalCount;// 总访问次数
	private Date createTime;// 创建时间

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public String getShortCode() {
		return shortCode;
	}

	public void setShortCode(String shortCode) {
		this.shortCode = shortCode;
	}

	public Integer getPcCount() {
		return pcCount;
	}

	public void setPcCount(Integer pcCount) {
		this.pcCount = pcCount;
	}

	public Integer getTotalCount() {
		return totalCount;
	}

	public void setTotalCount(Integer totalCount) {
		this.totalCount = totalCount;
	}

	public Date getCreateTime() {
		return createTime;
	}

	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}
}
