/*
 * Plain serializable holder for one tracking step of a courier shipment: the time, place,
 * description and operation code. It has no persistence annotations, so it is only an in-memory
 * value object.
 */
package com.melritra.service.finance.view;

import java.io.Serializable;

/**
 * 快递路由的一条记录
 */
public class ExpressRoute implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Kept as text, so no date parsing or time-zone conversion happens here.
	 */
	private String acceptTime;// 时间
	private String acceptAddress;// 地点
	private String remark;// 说明
	private String opcode;// 操作码

	public String getAcceptTime() {
		return acceptTime;
	}

	public void setAcceptTime(String acceptTime) {
		this.acceptTime = acceptTime;
	}

	public String getAcceptAddress() {
		return acceptAddress;
	}

	public void setAcceptAddress(String acceptAddress) {
		this.acceptAddress = acceptAddress;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public String getOpcode() {
		return opcode;
	}

	public void setOpcode(String opcode) {
		this.opcode = opcode;
	}
}
