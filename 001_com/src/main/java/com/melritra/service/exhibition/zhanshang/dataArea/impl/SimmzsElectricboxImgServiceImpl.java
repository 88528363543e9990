/*
 * Lists electric box image records within an optional creation-time range, and lists the distinct
 * booth ids found in those records.
 */
package com.melritra.service.exhibition.zhanshang.dataArea.impl;

import com.melritra.service.core.dao.impl.BaseDaoImpl;
import com.melritra.service.exhibition.zhanshang.dataArea.face.SimmzsElectricboxImgService;
import com.melritra.service.exhibition.zhanshang.dataArea.model.SimmzsElectricboxImg;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class SimmzsElectricboxImgServiceImpl implements SimmzsElectricboxImgService {
	@Autowired
	private BaseDaoImpl<SimmzsElectricboxImg> baseDaoImpl;

	@Override
	public List<SimmzsElectricboxImg> getList(Date sdate, Date edate) {
		List params = new ArrayList();
		// The 1=1 lets each optional condition be appended with and; with both dates null every
		// record is returned.
		String hsql = " from SimmzsElectricboxImg where 1=1";
		if (null != sdate) {
			hsql += " and  createTime >= ? ";
			params.add(sdate);
		}
		if (null != edate) {
			// The end date is moved one day later and compared with a strict less-than, so an end
			// date at midnight covers that whole day; a lenient Calendar rolls past the last day
			// of the year into the next year.
			hsql += " and createTime < ? ";
			// 放入日期 加一
			Calendar c = Calendar.getInstance();
			c.setTime(edate);
			int day = c.get(Calendar.DAY_OF_YEAR);
			c.set(Calendar.DAY_OF_YEAR, day + 1);
			Date d = c.getTime();
			params.add(d);
		}
		return baseDaoImpl.listByHql(hsql, params);
	}

	@Override
	public List getBoothList() {
		return baseDaoImpl
				.listByHql("select distinct boothId from SimmzsElectricboxImg");
	}
}
