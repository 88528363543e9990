/*
 * Persistent record of exhibits moving into or out of the hall for one exhibitor and booth. The
 * exhibit details are a single free-text column rather than structured items, and the database
 * generates the key on insert.
 */
package com.melritra.service.exhibition.zhanshang.exhibitTransport.model;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

/**
 * 展品进出馆记录
 */
@Entity
public class SimmzsTwexhibitRecord implements Serializable {

	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Integer id;// 自增长主键
	/**
	 * Kept as a plain string column, not a mapped association, so queries must join on it
	 * explicitly.
	 */
	private String exhibitorUniqueId;// 展商
	private String boothNo;// 展位号
	private String content;// 展品
	private Date createTime;// 创建时间

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public String getExhibitorUniqueId() {
		return exhibitorUniqueId;
	}

	public void setExhibitorUniqueId(String exhibitorUniqueId) {
		this.exhibitorUniqueId = exhibitorUniqueId;
	}

	public String getBoothNo() {
		return boothNo;
	}

	public void setBoothNo(String boothNo) {
		this.boothNo = boothNo;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public Date getCreateTime() {
		return createTime;
	}

	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}
}
