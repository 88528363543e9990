/*
 * JPA entity for one bookable meeting-room time slot, with room name, slot text and a status
 * Integer.
 */
package com.melritra.service.exhibition.sale.meeting.model;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

/**
 * 会议室资源：status 为 1 可预订，售出后置 0
 */
@Entity
public class SmebExhibitorMeetingSource implements Serializable {

	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Integer id;// 自增长主键
	private String roomName;// 会议室
	/**
	 * Free text for the slot, not a java.util.TimeZone, so no zone conversion applies to it.
	 */
	private String timeZone;// 时段
	/**
	 * An Integer that may be null; Integer.valueOf(1).equals(status) tests it without the
	 * NullPointerException that unboxing null gives.
	 */
	private Integer status;// 1 可预订

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public String getRoomName() {
		return roomName;
	}

	public void setRoomName(String roomName) {
		this.roomName = roomName;
	}

	public String getTimeZone() {
		return timeZone;
	}

	public void setTimeZone(String timeZone) {
		this.timeZone = timeZone;
	}

	public Integer getStatus() {
		return status;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}
}
