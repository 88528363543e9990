/*
 * JPA entity for one sub-task of a whole mission: a title and content given to one staff member,
 * with a priority, a status code and planned start and end times. It points to its parent through
 * the parent's unique id string. ViewMissionSub holds the same columns plus the parent's title, so
 * a new column here is missing from that view model until it is added there.
 */
package com.melritra.service.dailyOffice.mission.model;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

/**
 * 子任务
 */
@Entity
public class SmoaMissionSub implements Serializable {

	/**
	 * A fixed value keeps serialized instances readable across compatible changes to the class.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * With IDENTITY the database assigns the id on insert, so a new sub-task has a null id until
	 * saved.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Integer id;// 自增长主键
	/**
	 * A string key kept apart from the numeric id; getDetailByUId in MissionSubService looks a
	 * sub-task up by this value.
	 */
	private String uniqueId;// 子任务标识
	/**
	 * Matches SmoaMissionWhole.uniqueId, the same key used by SmoaMissionStaffManage and
	 * SmoaMissionComment.
	 */
	private String wholeMissionUniqueId;// 所属整体任务
	private String title;// 标题
	private String content;// 内容
	private String staffUniqueId;// 执行人
	private String staffName;// 执行人姓名
	/**
	 * Boxed Integer, so it may be null; unboxing it to int then throws NullPointerException.
	 */
	private Integer levels;// 优先级
	/**
	 * Also boxed; compare codes with equals or intValue rather than ==.
	 */
	private Integer status;// 状态：新建为 3
	/**
	 * The getters hand out the stored Date objects themselves, so changing one changes the entity.
	 * Nothing in this class makes startTime come before endTime.
	 */
	private Date startTime;// 开始时间
	private Date endTime;// 结束时间
	private Date createTime;// 创建时间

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

	public String getWholeMissionUniqueId() {
		return wholeMissionUniqueId;
	}

	public void setWholeMissionUniqueId(String wholeMissionUniqueId) {
		this.wholeMissionUniqueId = wholeMissionUniqueId;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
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

	public Integer getLevels() {
		return levels;
	}

	public void setLevels(Integer levels) {
		this.levels = levels;
	}

	public Integer getStatus() {
		return status;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}

	public Date getStartTime() {
		return startTime;
	}

	public void setStartTime(Date startTime) {
		this.startTime = startTime;
	}

	public Date getEndTime() {
		return endTime;
	}

	public void setEndTime(Date endTime) {
		this.endTime = endTime;
	}

	public Date getCreateTime() {
		return createTime;
	}

	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}
}
