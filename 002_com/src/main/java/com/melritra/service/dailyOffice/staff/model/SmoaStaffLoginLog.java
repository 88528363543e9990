/*
 * JPA entity recording one staff login: the staff uniqueId, the login time, the IP and a head
 * string, with a database-generated id.
 */
package com.melritra.service.dailyOffice.staff.model;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

@Entity
public class SmoaStaffLoginLog implements Serializable{
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Integer id;
	/**
	 * A plain string column with no JPA relation, so a log row can outlive or mismatch the staff
	 * record it names.
	 */
	private String staffUniqueId;//用户编号
	private Date loginTime;//登录时间
	private String loginIp;//登录ip
	/**
	 * StaffInfoService.vLogin also receives IP and head strings, the kind of values stored here.
	 */
	private String loginHead;//登录头

	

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

	public Date getLoginTime() {
		return loginTime;
	}

	public void setLoginTime(Date loginTime) {
		this.loginTime = loginTime;
	}

	public String getLoginIp() {
		return loginIp;
	}

	public void setLoginIp(String loginIp) {
		this.loginIp = loginIp;
	}

	public String getLoginHead() {
		return loginHead;
	}

	public void setLoginHead(String loginHead) {
		this.loginHead = loginHead;
	}

}
