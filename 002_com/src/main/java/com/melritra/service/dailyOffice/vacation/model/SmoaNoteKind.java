/*
 * JPA entity for one leave type, with its name and number of days.
 */
package com.melritra.service.dailyOffice.vacation.model;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

/**
 * 假期类型
 */
@Entity
public class SmoaNoteKind implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * With IDENTITY the database assigns the id on insert, so it is null until saved.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Integer id;// 自增长主键
	private String noteName;// 假期名称
	/**
	 * Float allows part days such as 0.5, but it is binary floating point, so sums of steps like
	 * 0.1 may not come out exact.
	 */
	private Float days;// 天数

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public String getNoteName() {
		return noteName;
	}

	public void setNoteName(String noteName) {
		this.noteName = noteName;
	}

	public Float getDays() {
		return days;
	}

	public void setDays(Float days) {
		this.days = days;
	}
}
