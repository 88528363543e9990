/*
 * Read-only access to special visit tickets: all of them ordered by creation time ascending, or
 * one by id through the DAO.
 */
package com.melritra.service.exhibition.zhanshang.exhibitTicket.impl;

import com.melritra.service.core.dao.impl.BaseDaoImpl;
import com.melritra.service.exhibition.zhanshang.exhibitTicket.face.SimmzsSpecialVisitTicketService;
import com.melritra.service.exhibition.zhanshang.exhibitTicket.model.SimmzsSpecialVisitTicket;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class SimmzsSpecialVisitTicketServiceImpl implements SimmzsSpecialVisitTicketService {
	@Autowired
	private BaseDaoImpl<SimmzsSpecialVisitTicket> baseDaoImpl;

	@Override
	public List<SimmzsSpecialVisitTicket> getList() {
		// No filter is applied, so every ticket is returned in one unpaged list.
		return baseDaoImpl.listByHql(" from SimmzsSpecialVisitTicket order by createTime ");
	}

	@Override
	public SimmzsSpecialVisitTicket getDetail(Integer id) {
		return baseDaoImpl.getById(SimmzsSpecialVisitTicket.class, id);
	}
}
