/*
 * Spring service for forklift orders in which each method sends one HQL statement or id lookup to
 * the generic DAO. It can fetch or delete an order by id, read or set the status shared by one
 * exhibitor's orders, and list all orders sorted by booth number.
 */
package com.melritra.service.exhibition.zhanshang.exhibitTransport.impl;

import com.melritra.service.core.dao.impl.BaseDaoImpl;
import com.melritra.service.exhibition.zhanshang.exhibitTransport.face.SimmzsForkliftOrderService;
import com.melritra.service.exhibition.zhanshang.exhibitTransport.model.SimmzsForkliftOrder;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * @desc 叉车接口
 */
@Service
public class SimmzsForkliftOrderServiceImpl implements SimmzsForkliftOrderService {

	@Autowired
	private BaseDaoImpl<SimmzsForkliftOrder> baseDaoImpl;

	@Override
	public SimmzsForkliftOrder getDetail(Integer id) {
		return this.baseDaoImpl.getById(SimmzsForkliftOrder.class, id);
	}

	@Override
	public void deleteById(Integer id) {
		List params = new ArrayList();
		params.add(id);
		baseDaoImpl.execHsql(" delete from SimmzsForkliftOrder where id=? ", params);
	}

	@Override
	public Integer getStatus(String uniqueId) {
		List params = new ArrayList();
		params.add(uniqueId);
		// Selecting distinct(status) reduces all of the exhibitor's orders to the status they
		// share, and the value is cast straight to Integer.
		return (Integer) baseDaoImpl.getSingleByHsql(" select distinct(status) from SimmzsForkliftOrder where exhibitorUniqueId=? ", params);
	}

	public void setStatus(String uniqueId) {
		List params = new ArrayList();
		params.add(uniqueId);
		// One bulk update sets every order of this exhibitor to status 1, whatever status each had
		// before.
		String hsql = "update SimmzsForkliftOrder set status = 1 where exhibitorUniqueId=? ";
		baseDaoImpl.execHsql(hsql, params);
	}

	@Override
	public List<SimmzsForkliftOrder> getList() {
		return baseDaoImpl.listByHql(" from SimmzsForkliftOrder order by boothNo ");
	}

}
