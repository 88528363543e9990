/*
 * Persistent guest speaker for an activity, holding the activity id, a numeric category, the name,
 * job title, photo location and an introduction. Category codes are not defined here, and the
 * photo is a stored string, not image data.
 */
package com.melritra.service.meeting.activities.model;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

/**
 * 活动嘉宾：type 为嘉宾类别
 */
@Entity
public class SmoaActivitiesSpeaker implements Serializable {

	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Integer id;// 自增长主键
	private Integer aid;// 活动
	/**
	 * Nullable Integer, so a speaker saved without a category holds null, which is distinct from
	 * any numeric code.
	 */
	private Integer type;// 类别
	private String name;// 姓名
	private String job;// 职务
	private String photo;// 照片
	/**
	 * Free text. No length limit is declared in this class, so the column size is whatever the
	 * schema gives it.
	 */
	private String intro;// 介绍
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

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getJob() {
		return job;
	}

	public void setJob(String job) {
		this.job = job;
	}

	public String getPhoto() {
		return photo;
	}

	public void setPhoto(String photo) {
		this.photo = photo;
	}

	public String getIntro() {
		return intro;
	}

	public void setIntro(String intro) {
		this.intro = intro;
	}

	public Date getCreateTime() {
		return createTime;
	}

	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}
}
