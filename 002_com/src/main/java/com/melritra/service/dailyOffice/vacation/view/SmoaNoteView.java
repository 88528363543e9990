/*
 * Serializable pair of text fields, a leave name and its day count; days stays a String, so 1.5
 * fails Integer.parseInt but parses with Double.parseDouble.
 */
package com.melritra.service.dailyOffice.vacation.view;

import java.io.Serializable;

/**
 * 员工假期详情（SmoaNoteStaff.detail 的 JSON 列表）中的一项：假期名称与天数
 */
public class SmoaNoteView implements Serializable {

	private static final long serialVersionUID = 1L;

	private String name;// 假期名称
	private String days;// 天数

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getDays() {
		return days;
	}

	public void setDays(String days) {
		this.days = days;
	}
}
