/*
 * Reads rows of the CommonZipcode table through the shared DAO, with the isCountry flag splitting
 * them. Flag 1 rows are queried by the getCountry methods, and flag 0 rows by the province and
 * city methods. Every HQL method fills a raw parameter list in the same order as its ?
 * placeholders. The lists are handed to listByHql, or getSingleByHsql for single lookups.
 * getCountry() alone uses native SQL and takes no parameters.
 */
package com.melritra.service.zipCode.service.impl;

import com.melritra.service.core.dao.impl.BaseDaoImpl;
import com.melritra.service.zipCode.face.CommonZipcodeService;
import com.melritra.service.zipCode.model.CommonZipcode;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class CommonZipcodeServiceImpl implements CommonZipcodeService {

	
	@Autowired
	private BaseDaoImpl baseDaoImpl;
	
	@Override
	public List<String> getCountryGroup() {
		List params = new ArrayList();
		params.add(1);
		String hsql = "select province from CommonZipcode where  isCountry = ?  group by province ";
		// The group by returns each province once among rows with isCountry 1.
		return baseDaoImpl.listByHql(hsql,params);
	}

	@Override
	public List<CommonZipcode> getCountry(String province){
		// Newest ids come first.
		String hsql = " from CommonZipcode where province = ? and isCountry = ? order by id desc ";
		List params = new ArrayList();
		params.add(province);
		params.add(1);
		return baseDaoImpl.listByHql(hsql, params);
	}
	
	@Override
	public List getCountry(){
		// Native SQL, so it uses table and column names (common_zipcode, is_country) rather than
		// the HQL entity names.
		String sql = " select city, pcity from common_zipcode where is_country = 1 order by pcity ";
		return baseDaoImpl.listBySql(sql);
	}
	
	@Override
	public List<Object> getProvince(){
		List params = new ArrayList();
		params.add(0);
		// Grouping on both columns yields each province with its pprovince once. As a multi-column
		// HQL select, each element is an Object[] row.
		String hsql = " select province, pprovince from CommonZipcode where  isCountry = ? group by province, pprovince order by pprovince ";
		return baseDaoImpl.listByHql(hsql, params);
	}
	
	@Override
	public List<CommonZipcode> getCity(String province){
		String hsql = " from CommonZipcode  where  isCountry = ? and province = ? order by pcity ";
		// The order of the adds must match the placeholders: 0 for isCountry first, then province.
		List params = new ArrayList();
		params.add(0);
		params.add(province);
		return baseDaoImpl.listByHql(hsql, params);
	}
	
	@Override
	public CommonZipcode getCountry2Country(String country){
		// The country name is matched against the city column of flag 1 rows.
		String hsql = " from CommonZipcode  where  isCountry = ? and city = ? ";
		List params = new ArrayList();
		params.add(1);
		params.add(country);
		return (CommonZipcode) baseDaoImpl.getSingleByHsql(hsql, params);
	}
	
	@Override
	public CommonZipcode getProvince2Province(String province){
		String hsql = " from CommonZipcode  where  isCountry = ? and province = ? ";
		List params = new ArrayList();
		params.add(0);
		params.add(province);
		return (CommonZipcode) baseDaoImpl.getSingleByHsql(hsql, params);
	}
	
	@Override
	public CommonZipcode getCityByCity(String city){
		// Same query as getCountry2Country, but over flag 0 rows.
		String hsql = " from CommonZipcode  where  isCountry = ? and city = ? ";
		List params = new ArrayList();
		params.add(0);
		params.add(city);
		return (CommonZipcode) baseDaoImpl.getSingleByHsql(hsql, params);
	}
	
	
}
