/*
 * JPA entity for one calendar entry of a staff member: title, content, start and end times, and a
 * flag that records whether the same-day reminder has gone out. The class comment names
 * ScheduleTimer as the job that sends reminders the day before and at 7 on the day.
 */
package com.melritra.service.dailyOffice.schedule.model;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

/**
 * 员工日程：ScheduleTimer 在前一天与当天 7 点提醒
 */
@Entity
public class SmoaSchedule implements Serializable {

	/**
	 * A fixed value keeps serialized instances readable across compatible changes to the class.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * With IDENTITY the database assigns the id on insert, so a new entry has a null id until
	 * saved.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Integer id;// 自增长主键
	private String staffUniqueId;// 员工
	private String title;// 标题
	private String content;// 内容
	/**
	 * The getters hand out the stored Date objects themselves, so changing one changes the entry.
	 */
	private Date startTime;// 开始时间
	private Date endTime;// 结束时间
	/**
	 * Only the same-day reminder has a flag; no field records the day-before reminder. Boxed, so
	 * it can be null as well as 1.
	 */
	private Integer isAlert;// 1 当天已提醒
	private Date createTime;// 创建时间

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public String getStaffUniqueId() {
		return staffUniqueId;
	}

	public void setStaffUniqueId(String staffUniqueId) {
		this.staffUniqueId = staffUniqueId;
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

	public Integer getIsAlert() {
		return isAlert;
	}

	public void setIsAlert(Integer isAlert) {
		this.isAlert = isAlert;
	}

	public Date getCreateTime() {
		return createTime;
	}

	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}
}
