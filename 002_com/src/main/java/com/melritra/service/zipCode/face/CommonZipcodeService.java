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
	public List<CommonZipcode> getCountry(String country);
	//查询所有国家
	public List getCountry();
	
	public List<Object> getProvince();
	//国家查区域
	public List<CommonZipcode> getCity(String country);
	
	/**
	 * Finds one record by its country code.
	 */
	public CommonZipcode getCountry2Country(String countryCode); 
	
	/**
	 * Finds one record by region.
	 */
	public CommonZipcode getProvince2Province(String region);
	//通过城市名查邮编
	public CommonZipcode getCityByCity(String region);

	
}
