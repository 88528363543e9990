/*
 * Persistent record of one payment taken on site against an agreement. It keeps the amount due,
 * the amount already paid before this collection and the amount collected now, together with the
 * payment method, the handler and remarks. The class stores these figures as given and computes
 * nothing, so keeping them consistent falls to whoever fills them in.
 */
package com.melritra.service.exhibition.zhanshang.fieldService.model;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

/**
 * 现场收款记录：moneyAlready 为收款前已付，moneyGet 为本次收款
 */
@Entity
public class SmoaFieldMoney implements Serializable {

	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Integer id;// 自增长主键
	private String agreementNo;// 合同编号
	private String agreementType;// 合同类型
	private String exhibitorUniqueId;// 展商
	/**
	 * The three amounts are nullable Float values. No total paid is stored, but by their meanings
	 * it is moneyAlready plus moneyGet: for example, 400 already paid and 300 collected now give
	 * 700 against a moneyReal of 1000, leaving 300 due.
	 */
	private Float moneyReal;// 应付
	private Float moneyAlready;// 已付
	private Float moneyGet;// 本次收款
	private String moneyType;// 收款方式
	private Date createTime;// 创建时间
	private String createUser;// 经手人
	/**
	 * The two extra text columns carry no constraints, so their content depends entirely on the
	 * code that sets them.
	 */
	private String exp1;// 备注
	private String exp2;// 合同种类

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public String getAgreementNo() {
		return agreementNo;
	}

	public void setAgreementNo(String agreementNo) {
		this.agreementNo = agreementNo;
	}

	public String getAgreementType() {
		return agreementType;
	}

	public void setAgreementType(String agreementType) {
		this.agreementType = agreementType;
	}

	public String getExhibitorUniqueId() {
		return exhibitorUniqueId;
	}

	public void setExhibitorUniqueId(String exhibitorUniqueId) {
		this.exhibitorUniqueId = exhibitorUniqueId;
	}

	public Float getMoneyReal() {
		return moneyReal;
	}

	public void setMoneyReal(Float moneyReal) {
		this.moneyReal = moneyReal;
	}

	public Float getMoneyAlready() {
		return moneyAlready;
	}

	public void setMoneyAlready(Float moneyAlready) {
		this.moneyAlready = moneyAlready;
	}

	public Float getMoneyGet() {
		return moneyGet;
	}

	public void setMoneyGet(Float moneyGet) {
		this.moneyGet = moneyGet;
	}

	public String getMoneyType() {
		return moneyType;
	}

	public void setMoneyType(String moneyType) {
		this.moneyType = moneyType;
	}

	public Date getCreateTime() {
		return createTime;
	}

	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}

	public String getCreateUser() {
		return createUser;
	}

	public void setCreateUser(String createUser) {
		this.createUser = createUser;
	}

	public String getExp1() {
		return exp1;
	}

	public void setExp1(String exp1) {
		this.exp1 = exp1;
	}

	public String getExp2() {
		return exp2;
	}

	public void setExp2(String exp2) {
		this.exp2 = exp2;
	}
}
