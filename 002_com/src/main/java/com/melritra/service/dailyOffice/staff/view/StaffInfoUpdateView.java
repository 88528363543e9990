/*
 * Plain serializable holder, not an entity, for a staff member's edit of their own name and WeChat
 * account; it has no id, so the record to change is found by other means.
 */
package com.melritra.service.dailyOffice.staff.view;

import java.io.Serializable;

/**
 * 员工修改自己的资料：非空的字段写入员工基本信息
 */
public class StaffInfoUpdateView implements Serializable {

	private static final long serialVersionUID = 1L;

	private String name;// 姓名
	private String weixinNo;// 企业微信账号

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getWeixinNo() {
		return weixinNo;
	}

	public void setWeixinNo(String weixinNo) {
		this.weixinNo = weixinNo;
	}
}
