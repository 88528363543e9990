/*
 * Persistent record of money received from a paying company, with the payment method, session
 * number, remaining balance, arrival date, remark and a status code. Balance and status are
 * separate columns with no logic linking them here. Any code that claims part of a payment changes
 * them independently.
 */
package com.melritra.service.finance.payment.model;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

/**
 * 到账款项：payMoney 为未认领的余额；status 1 可认领
 */
@Entity
public class SmoaPayment implements Serializable {

	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Integer id;// 自增长主键
	private String comName;// 付款单位
	private String payType;// 付款方式
	private Integer numbers;// 届数
	/**
	 * Holds what is left, not the amount received. For example, 5000 received with 3000 claimed
	 * would be stored as 2000, and the original amount is then no longer kept anywhere in this
	 * row.
	 */
	private Float payMoney;// 余额
	private Date payDate;// 到账日期
	private String payRemark;// 备注
	private String searchKey;// 检索内容
	private Integer status;// 状态

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public String getComName() {
		return comName;
	}

	public void setComName(String comName) {
		this.comName = comName;
	}

	public String getPayType() {
		return payType;
	}

	public void setPayType(String payType) {
		this.payType = payType;
	}

	public Integer getNumbers() {
		return numbers;
	}

	public void setNumbers(Integer numbers) {
		this.numbers = numbers;
	}

	public Float getPayMoney() {
		return payMoney;
	}

	public void setPayMoney(Float payMoney) {
		this.payMoney = payMoney;
	}

	public Date getPayDate() {
		return payDate;
	}

	public void setPayDate(Date payDate) {
		this.payDate = payDate;
	}

	public String getPayRemark() {
		return payRemark;
	}

	public void setPayRemark(String payRemark) {
		this.payRemark = payRemark;
	}

	public String getSearchKey() {
		return searchKey;
	}

	public void setSearchKey(String searchKey) {
		this.searchKey = searchKey;
	}

	public Integer getStatus() {
		return status;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}
}
