/*
 * JPA entity for one fair edition. It holds a numeric season code with its text label, the date,
 * year and edition name as free text, a curr value, and a database-generated id.
 * ParamsService.queryEihiInfo returns this type.
 */
package com.melritra.service.dailyOffice.staff.model;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

@Entity
public class SmoaFair implements Serializable {
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Integer id;// 自增长主键
	/**
	 * fair and fairStr are set separately, and nothing here keeps the code and the label matching.
	 */
	private Integer fair;//1是秋交会   2是春交会
	private String fairStr;//秋交会   春交会
	/**
	 * Stored as plain text, with no date parsing or format check.
	 */
	private String time;//展会日期
	private String yearstr;//年份
	private String exhibitionTime;//展会届次名称
	private Integer curr;
	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public Integer getFair() {
		return fair;
	}

	public void setFair(Integer fair) {
		this.fair = fair;
	}

	public String getFairStr() {
		return fairStr;
	}

	public void setFairStr(String fairStr) {
		this.fairStr = fairStr;
	}

	public String getTime() {
		return time;
	}

	public void setTime(String time) {
		this.time = time;
	}

	public String getYearstr() {
		return yearstr;
	}

	public void setYearstr(String yearstr) {
		this.yearstr = yearstr;
	}

	public Integer getCurr() {
		return curr;
	}

	public void setCurr(Integer curr) {
		this.curr = curr;
	}

	public String getExhibitionTime() {
		return exhibitionTime;
	}

	public void setExhibitionTime(String exhibitionTime) {
		this.exhibitionTime = exhibitionTime;
	}

}
