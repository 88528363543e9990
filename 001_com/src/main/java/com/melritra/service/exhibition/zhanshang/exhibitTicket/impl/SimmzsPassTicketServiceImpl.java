/*
 * Reads pass tickets and marks them as sent. The ordinary and VIP lists differ only in the type
 * value, 0 or 1, both ordered by createTime ascending, and sendById and operatBatch set status to
 * 1 for one id or for a comma-separated list of ids.
 */
package com.melritra.service.exhibition.zhanshang.exhibitTicket.impl;

import com.melritra.service.core.dao.impl.BaseDaoImpl;
import com.melritra.service.exhibition.zhanshang.exhibitTicket.face.SimmzsPassTicketService;
import com.melritra.service.exhibition.zhanshang.exhibitTicket.model.SimmzsPassTicket;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class SimmzsPassTicketServiceImpl implements SimmzsPassTicketService {
	@Autowired
	private BaseDaoImpl<SimmzsPassTicket> baseDaoImpl;

	@Override
	public SimmzsPassTicket getDetail(Integer id) {
		return baseDaoImpl.getById(SimmzsPassTicket.class,
				id);
	}

	@Override
	public List<SimmzsPassTicket> getList() {
		List params = new ArrayList();
		params.add(0);
		return baseDaoImpl
				.listByHql(
						" from SimmzsPassTicket where type=? order by  createTime ",
						params);
	}

	@Override
	public List<SimmzsPassTicket> getVipList() {
		List params = new ArrayList();
		params.add(1);
		return baseDaoImpl
				.listByHql(
						" from SimmzsPassTicket where type=? order by  createTime ",
						params);
	}

	@Override
	public void sendById(Integer id) {
		List params = new ArrayList();
		params.add(1);
		params.add(id);
		baseDaoImpl.execHsql(
				" update SimmzsPassTicket set status=? where id=? ", params);
	}

	@Override
	public void operatBatch(String ids) {
		List params = new ArrayList();
		String hsql = null;
		params.add(1);
		String temp = "  and  id  in ( ";
		// Each part of ids must parse as an integer, so an empty string or a part with spaces
		// throws NumberFormatException before any update runs.
		String[] idlist = ids.split(",");
		for (int i = 0; i < idlist.length; i++) {
			// One placeholder is written per id and the last one closes the parenthesis; for "3,5"
			// this builds in ( ?, ? ) with params 1, 3, 5, the status value first.
			if (i == idlist.length - 1) {
				temp += " ? ) ";
				params.add(Integer.parseInt(idlist[i]));
			} else {
				temp += " ?, ";
				params.add(Integer.parseInt(idlist[i]));
			}
		}
		hsql = " update SimmzsPassTicket set status=? where  1=1 " + temp;
		baseDaoImpl.execHsql(hsql, params);
	}

}
