/*
 * Spring service that lists every small-item express record for exhibitors through the generic
 * DAO.
 */
package com.melritra.service.exhibition.zhanshang.exhibitTransport.impl;

import com.melritra.service.core.dao.impl.BaseDaoImpl;
import com.melritra.service.exhibition.zhanshang.exhibitTransport.face.SimmzsSmallExpressService;
import com.melritra.service.exhibition.zhanshang.exhibitTransport.model.SimmzsSmallExhibitorExpress;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * @desc 小物品运输接口
 */
@Service
public class SimmzsSmallExpressServiceImpl implements SimmzsSmallExpressService {

	@Autowired
	private BaseDaoImpl<SimmzsSmallExhibitorExpress> baseDaoImpl;

	@Override
	public List<SimmzsSmallExhibitorExpress> getList() {
		// With no filter or ordering, all rows are returned in whatever order the database gives.
		return baseDaoImpl.listByHql(" from SimmzsSmallExhibitorExpress  ");
	}

}
