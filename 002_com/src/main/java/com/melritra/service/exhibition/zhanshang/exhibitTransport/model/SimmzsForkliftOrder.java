/*
 * Persistent forklift booking for an exhibitor's booth, recording the company, the requested
 * tonnage, the booked time and a status code. Fields are written only through their setters. The
 * class holds no logic, so any rule about when the status changes lives with the code that calls
 * it.
 */
package com.melritra.service.exhibition.zhanshang.exhibitTransport.model;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

/**
 * 叉车预约：status 为 1 表示已安排
 */
@Entity
public class SimmzsForkliftOrder implements Serializable {

	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Integer id;// 自增长主键
	private String exhibitorUniqueId;// 展商
	private String boothNo;// 展位号
	private String comName;// 公司名称
	/**
	 * Tonnage is free text rather than a number, so no unit or range is enforced here.
	 */
	private String tonnage;// 吨位
	/**
	 * orderTime is the booked slot and is separate from createTime; this class fills in neither.
	 */
	private Date orderTime;// 预约时间
	private Integer status;// 状态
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

	public String getComName() {
		return comName;
	}

	public void setComName(String comName) {
		this.comName = comName;
	}

	public String getTonnage() {
		return tonnage;
	}

	public void setTonnage(String tonnage) {
		this.tonnage = tonnage;
	}

	public Date getOrderTime() {
		return orderTime;
	}

	public void setOrderTime(Date orderTime) {
		this.orderTime = orderTime;
	}

	public Integer getStatus() {
		return status;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}

	public Date getCreateTime() {
		return createTime;
	}

	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}
}
