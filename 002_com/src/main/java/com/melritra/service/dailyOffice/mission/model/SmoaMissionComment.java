/*
 * JPA entity for one comment on a whole mission. It points to the mission by the mission's unique
 * id string rather than its numeric id, and keeps the commenter's id and name next to the text and
 * time.
 */
package com.melritra.service.dailyOffice.mission.model;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

/**
 * 整体任务的评论
 */
@Entity
public class SmoaMissionComment implements Serializable {

	/**
	 * A fixed value keeps serialized instances readable across compatible changes to the class.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * With IDENTITY the database assigns the id on insert, so a new comment has a null id until
	 * saved.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Integer id;// 自增长主键
	/**
	 * Matches SmoaMissionWhole.uniqueId, not SmoaMissionWhole.id.
	 */
	private String wholeUniqueId;// 整体任务
	private String staffUniqueId;// 评论人
	/**
	 * A column of its own in this row, so it does not change when the staff record's name changes.
	 */
	private String staffName;// 评论人姓名
	private String content;// 内容
	/**
	 * getCreateTime returns the stored Date itself; changing that object changes this entity.
	 */
	private Date createTime;// 评论时间

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public String getWholeUniqueId() {
		return wholeUniqueId;
	}

	public void setWholeUniqueId(String wholeUniqueId) {
		this.wholeUniqueId = wholeUniqueId;
	}

	public String getStaffUniqueId() {
		return staffUniqueId;
	}

	public void setStaffUniqueId(String staffUniqueId) {
		this.staffUniqueId = staffUniqueId;
	}

	public String getStaffName() {
		return staffName;
	}

	public void setStaffName(String staffName) {
		this.staffName = staffName;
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
