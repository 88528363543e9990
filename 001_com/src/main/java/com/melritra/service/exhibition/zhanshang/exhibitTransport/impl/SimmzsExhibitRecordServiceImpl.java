/*
 * Spring service that reads exhibit transport records: getList hands a fixed HQL query to the
 * shared generic DAO and returns every SimmzsTwexhibitRecord row.
 */
package com.melritra.service.exhibition.zhanshang.exhibitTransport.impl;

import com.melritra.service.core.dao.impl.BaseDaoImpl;
import com.melritra.service.exhibition.zhanshang.exhibitTransport.face.SimmzsExhibitRecordService;
import com.melritra.service.exhibition.zhanshang.exhibitTransport.model.SimmzsTwexhibitRecord;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class SimmzsExhibitRecordServiceImpl implements SimmzsExhibitRecordService {

	@Autowired
	private BaseDaoImpl<SimmzsTwexhibitRecord> baseDaoImpl;

	@Override
	public List<SimmzsTwexhibitRecord> getList() {
		// The query has no where or order by clause, so all rows come back in database order.
		return baseDaoImpl.listByHql(" from SimmzsTwexhibitRecord ");
	}

}
