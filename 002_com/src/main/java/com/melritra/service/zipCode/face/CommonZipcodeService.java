package com.melritra.service.zipCode.face;

import com.melritra.service.zipCode.model.CommonZipcode;

import java.util.List;

/**
 * Lookups over CommonZipcode records; the raw List from getCountry() holds elements of unstated
 * type.
 */
public interface CommonZipcodeService {

	//查询洲
	public List<String> getCountryGroup();
	//根据洲查该洲下的国家
	public List<CommonZipcode> getCountry(String continent);
	//查询所有国家
	public List getCountry();
	
	public List<Object> getProvince();
	//根据省份查城市
	public List<CommonZipcode> getCity(String province);
	
	/**
	 * Finds one country record by country name.
	 */
	public CommonZipcode getCountry2Country(String countryName); 
	
	/**
	 * Finds one domestic record by province.
	 */
	public CommonZipcode getProvince2Province(String province);
	//通过城市名查邮编
	public CommonZipcode getCityByCity(String city);

	
}
