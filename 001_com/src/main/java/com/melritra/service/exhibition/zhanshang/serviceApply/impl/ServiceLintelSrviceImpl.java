/*
 * Runs read-only queries over exhibition declaration records: those for one booth number, all of
 * them, or the distinct booth numbers present.
 */
package com.melritra.service.exhibition.zhanshang.serviceApply.impl;

import com.melritra.service.core.dao.impl.BaseDaoImpl;
import com.melritra.service.exhibition.zhanshang.serviceApply.face.ServiceLintelSrvice;
import com.melritra.service.exhibition.zhanshang.serviceApply.model.SimmzsExhibitionDeclare;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ServiceLintelSrviceImpl implements ServiceLintelSrvice{
	
	@Autowired
	private BaseDaoImpl<SimmzsExhibitionDeclare> baseDaoImpl;

	@Override
	public List<SimmzsExhibitionDeclare> getList(Integer boothNo) {
		List params = new ArrayList();
		params.add(boothNo);
		// boothNo is bound to the single positional placeholder; under SQL semantics a null value
		// matches no rows.
		return baseDaoImpl.listByHql(" from SimmzsExhibitionDeclare where boothNo=? ", params);
	}

	@Override
	public List<SimmzsExhibitionDeclare> getLists() {
		List params = new ArrayList();
		// The query has no placeholders, so the empty parameter list binds nothing and every row
		// is returned.
		return baseDaoImpl.listByHql(" from SimmzsExhibitionDeclare  ", params);
	}

	@Override
	public List getBoothList() {		
		// Each booth number appears once, returned as raw values.
		return baseDaoImpl.listByHql(" select  distinct boothNo  from SimmzsExhibitionDeclare ");
	}
	
}
