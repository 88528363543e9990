/*
 * Lists distinct place names from CommonZipcode, split by the isCountry flag, to serve as search
 * options.
 */
package com.melritra.service.audience.common;

import com.melritra.service.audience.common.face.SearchInfoService;
import com.melritra.service.core.dao.impl.BaseDaoImpl;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class SearchInfoServiceImpl implements SearchInfoService {

	@Autowired
	private BaseDaoImpl baseDaoImpl;

	/**
	 * 国内的所有城市
	 */
	@Override
	public List getALLcities() {

		return baseDaoImpl.listByHql("select distinct city from CommonZipcode where isCountry = 0 ");
	}

	/**
	 * 国外的城市所有
	 */
	@Override
	public List getALLCountries() {
		// Despite the method name, this selects the city column, restricted to rows with isCountry
		// = 1.
		return baseDaoImpl.listByHql("select distinct city from CommonZipcode where isCountry = 1 ");
	}

	/**
	 * 获得所有的省份
	 */
	@Override
	public List getALLProvince() {
		return baseDaoImpl.listByHql("select distinct province from CommonZipcode where isCountry = 0 ");
	}

}
