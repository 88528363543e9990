/*
 * Keeps domestic province and city rows and country rows in one table, told apart by isCountry.
 * The same province and city columns hold different kinds of place depending on that flag, so a
 * reader must check isCountry before reading them.
 */
package com.melritra.service.zipCode.model;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

/**
 * 国家、省份、城市及邮编
 */
@Entity
public class CommonZipcode implements Serializable {

	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Integer id;// 自动增长 ID
	private String province;// 省份（国家记录为洲）
	private String pprovince;// 省份拼音
	private String city;// 城市（国家记录为国家）
	private String pcity;// 城市拼音
	/**
	 * A String, so leading zeros are kept; no format is enforced.
	 */
	private String zipcode;// 邮编
	/**
	 * A null value belongs to neither group, so queries that select on 1 or 0 skip such rows.
	 */
	private Integer isCountry;// 1：国家 0：国内省市

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public String getProvince() {
		return province;
	}

	public void setProvince(String province) {
		this.province = province;
	}

	public String getPprovince() {
		return pprovince;
	}

	public void setPprovince(String pprovince) {
		this.pprovince = pprovince;
	}

	public String getCity() {
		return city;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public String getPcity() {
		return pcity;
	}

	public void setPcity(String pcity) {
		this.pcity = pcity;
	}

	public String getZipcode() {
		return zipcode;
	}

	public void setZipcode(String zipcode) {
		this.zipcode = zipcode;
	}

	public Integer getIsCountry() {
		return isCountry;
	}

	public void setIsCountry(Integer isCountry) {
		this.isCountry = isCountry;
	}
}
