/*
 * Spring service for SimmzsYellowcarInfo records through the generic DAO. It can list them within
 * an optional creation-time range, fetch one by id, or delete one by id.
 */
package com.melritra.service.exhibition.zhanshang.exhibitTransport.impl;

import com.melritra.service.core.dao.impl.BaseDaoImpl;
import com.melritra.service.exhibition.zhanshang.exhibitTransport.face.SimmzsYellowcarInfoService;
import com.melritra.service.exhibition.zhanshang.exhibitTransport.model.SimmzsYellowcarInfo;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * @desc 小黄车申请接口
 */
@Service
public class SimmzsYellowcarInfoServiceImpl implements SimmzsYellowcarInfoService {

	@Autowired
	private BaseDaoImpl<SimmzsYellowcarInfo> baseDaoImpl;

	@Override
	public List<SimmzsYellowcarInfo> getList(Date sdate, Date edate) {
		List params = new ArrayList();
		// The 1=1 lets each optional filter be appended with a leading and, and params grows in
		// the same order as the placeholders.
		String hsql = " from SimmzsYellowcarInfo where 1=1 ";
		if (null != sdate) {
			hsql += " and createTime >= ? ";
			params.add(sdate);
		}
		if (null != edate) {
			hsql += " and createTime < ? ";
			Calendar c = Calendar.getInstance();
			c.setTime(edate);
			// The end bound is pushed one day forward and compared with <, e.g. an edate of the
			// 10th at 00:00 becomes the 11th at 00:00, so all of the 10th is included; the lenient
			// Calendar rolls the last day of a year into the next year.
			c.set(Calendar.DAY_OF_YEAR, c.get(Calendar.DAY_OF_YEAR) + 1);
			Date d = c.getTime();
			params.add(d);
		}
		return baseDaoImpl.listByHql(hsql, params);
	}

	@Override
	public SimmzsYellowcarInfo getDetail(Integer id) {
		return this.baseDaoImpl.getById(SimmzsYellowcarInfo.class, id);
	}

	@Override
	public void deleteById(Integer id) {
		List params = new ArrayList();
		params.add(id);
		baseDaoImpl.execHsql(" delete from SimmzsYellowcarInfo where id=? ", params);
	}

}
