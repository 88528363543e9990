/*
 * Reads and updates SmoaAudiInsertLog rows, keyed by a person's unique id, through the shared
 * generic DAO.
 */
package com.melritra.service.audience.common;

import com.melritra.core.tool.BeanTool;
import com.melritra.service.audience.common.face.AudiInsertLogService;
import com.melritra.service.audience.common.model.SmoaAudiInsertLog;
import com.melritra.service.core.dao.impl.BaseDaoImpl;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class AudiInsertServiceImpl implements AudiInsertLogService {
	@Autowired
	private BaseDaoImpl<SmoaAudiInsertLog> baseDaoImpl;
	
	@Override
	public SmoaAudiInsertLog getLogByUid(String perUniqueId) {
		List parmsList=new ArrayList();
		parmsList.add(perUniqueId);
		// The id is bound to the single ? placeholder in the query.
		return (SmoaAudiInsertLog) baseDaoImpl.getSingleByHsql(" from SmoaAudiInsertLog where perUniqueId = ? ", parmsList);
	}

	@Override
	public SmoaAudiInsertLog updateSail(Object oldObj, Object saveObj,Object[] oParams) {
		// A null replacement object skips the database entirely and returns null.
		if(null == saveObj){
			return null;
		}
		// Passes id and perUniqueId as the third argument of diffUpdateBean, with the old and new
		// objects; the result is cast to SmoaAudiInsertLog and written with updatePo.
		SmoaAudiInsertLog sail=(SmoaAudiInsertLog)BeanTool.diffUpdateBean(oldObj, saveObj, new String []{"id","perUniqueId"});
		return baseDaoImpl.updatePo(sail);
	}

}
