/*
 * Runs two read-only lookups through the shared BaseDaoImpl: a per-country head count from a
 * native SQL view, and a single SmoaCountry fetched by HQL.
 */
package com.melritra.service.audience.perRegist;

import com.melritra.service.audience.preRegist.face.RegistService;
import com.melritra.service.core.dao.impl.BaseDaoImpl;
import com.melritra.service.zipCode.model.SmoaCountry;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 顾客登陆服务接口
 *
 */
@Service
public class RegistServiceImpl implements RegistService{

	@Autowired
	private BaseDaoImpl baseDaoImpl;

	/**
	 * 通过国家id，查询国家人数
	 */
	public List<Object> getListByCountryId(){
		// Native SQL rather than HQL, so each row comes back as a raw column array of country id
		// and count rather than as a mapped entity.
		String sql = "select country_id,count(id) from view_user_pre_regist_en group by country ";
		return baseDaoImpl.listBySql(sql);
	};
	
	/**
	 * 通过用户id查看用户所在的国家信息
	 * @param id
	 * @return
	 */
	public SmoaCountry getCountryByUid(Integer id){
		List<Object> args = new ArrayList();
		args.add(id);
		// The argument is matched against SmoaCountry's own id column; the cast assumes the DAO
		// returns a SmoaCountry or null.
		return (SmoaCountry) baseDaoImpl.getSingleByHsql(" from SmoaCountry where id = ? ", args);
	}
}
