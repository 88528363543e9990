/*
 * Persistent record of one pass issued to a person for an exhibitor. It carries the agreement and
 * booth the pass belongs to, plus the holder's name and mobile number. It is a plain JPA entity:
 * the database assigns the key, every other column is set through the setters, and nothing here
 * validates or links the values.
 */
package com.melritra.service.exhibition.zhanshang.exhibitTicket.model;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

/**
 * 展商证件：type 0 普通，1 VIP；status 1 已发放
 */
@Entity
public class SimmzsPassTicket implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Null until the row is inserted, because the IDENTITY strategy leaves key generation to the
	 * database column.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Integer id;// 自增长主键
	private String exhibitorUniqueId;// 展商
	private String agreementNo;// 合同编号
	private String boothNo;// 展位号
	private String name;// 姓名
	private String mobile;// 手机
	/**
	 * Held as a nullable Integer, so an unset type is null and differs from both documented codes.
	 */
	private Integer type;// 类型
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

	public String getAgreementNo() {
		return agreementNo;
	}

	public void setAgreementNo(String agreementNo) {
		this.agreementNo = agreementNo;
	}

	public String getBoothNo() {
		return boothNo;
	}

	public void setBoothNo(String boothNo) {
		this.boothNo = boothNo;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getMobile() {
		return mobile;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public Integer getType() {
		return type;
	}

	public void setType(Integer type) {
		this.type = type;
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
