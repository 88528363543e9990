/*
 * Persistent picture attached to an activity, holding the activity id, a numeric category, the
 * picture location as a string and a remark. The category codes are not defined in this class, so
 * their meaning lives with the code that reads them.
 */
package com.melritra.service.meeting.activities.model;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

/**
 * 活动图片：type 为图片类别
 */
@Entity
public class SmoaActivitiesPhoto implements Serializable {

	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Integer id;// 自增长主键
	private Integer aid;// 活动
	private Integer type;// 类别
	/**
	 * Only the location string is stored, not the image data, so moving files requires updating
	 * this column.
	 */
	private String src;// 地址
	private String remark;// 说明
	private Date createTime;// 创建时间

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public Integer getAid() {
		return aid;
	}

	public void setAid(Integer aid) {
		this.aid = aid;
	}

	public Integer getType() {
		return type;
	}

	public void setType(Integer type) {
		this.type = type;
	}

	public String getSrc() {
		return src;
	}

	public void setSrc(String src) {
		this.src = src;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public Date getCreateTime() {
		return createTime;
	}

	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}
}
