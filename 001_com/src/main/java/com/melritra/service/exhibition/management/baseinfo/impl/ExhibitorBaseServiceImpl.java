/*
 * Loads an exhibitor's base record by its unique id and makes small in-place changes to it:
 * refreshing the last update time, setting the English name and address, or setting the status id.
 * Each update method first loads the record through the shared lookup. If no record matches, the
 * method does nothing. Otherwise it writes the whole changed entity back through the DAO.
 */
package com.melritra.service.exhibition.management.baseinfo.impl;

import com.melritra.service.core.dao.impl.BaseDaoImpl;
import com.melritra.service.exhibition.management.baseinfo.model.SmebExhibitorBaseinfo;

import java.util.Date;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * @ClassName ExhibitorBaseServiceImpl
 * @Description 展商基本信息
 */
@Service
public class ExhibitorBaseServiceImpl {
	@Autowired
	private BaseDaoImpl<SmebExhibitorBaseinfo> baseDaoImpl;
	public SmebExhibitorBaseinfo getByExhibitorUniqueId(String exhibitorUniqueId) {
		// The result is cast and returned as is, so a miss comes back as null, and each caller
		// below checks for that.
		return (SmebExhibitorBaseinfo) baseDaoImpl.getSingleByHsql(" from SmebExhibitorBaseinfo where exhibitorUniqueId = ? ",
				new Object[]{exhibitorUniqueId});
	}
	
	/**
	 * 通过展商ID更新展商最后更新时间
	 * @param exhibiUniqueId
	 */
	public void updateLastTime(String exhibiUniqueId){
		SmebExhibitorBaseinfo sebInfo = getByExhibitorUniqueId(exhibiUniqueId);
		if(null != sebInfo){
			sebInfo.setLastUpdateTime(new Date());
			baseDaoImpl.updatePo(sebInfo);
		}
	}
	
	/**
	 * 处理英文搜索项
	 * @param exhibiUniqueId
	 * @param comFullNameEn
	 * @param comAddressEn
	 */
	public void handleEnglishItems(String exhibiUniqueId,String comFullNameEn,String comAddressEn){
		// Both English values must be non-blank. If either one is null, empty or whitespace,
		// neither is written, so half a pair is never stored.
		if(StringUtils.isNotBlank(comFullNameEn) &&  StringUtils.isNotBlank(comAddressEn)){
			SmebExhibitorBaseinfo sebInfo = getByExhibitorUniqueId(exhibiUniqueId);
			if(null != sebInfo){
				sebInfo.setComFullNameEn(comFullNameEn);
				sebInfo.setComAddressEn(comAddressEn);
				baseDaoImpl.updatePo(sebInfo);
			}
		}
	}
	/**
	 * 更新展商状态
	 * @param exhibiUniqueId
	 * @param status
	 */
	public void updateExhibitorStatus(String exhibiUniqueId,Integer status){
		SmebExhibitorBaseinfo sebInfo = getByExhibitorUniqueId(exhibiUniqueId);
		if(null != sebInfo){
			// The status is stored as given, with no range check and without rejecting null.
			sebInfo.setStatusId(status);
			baseDaoImpl.updatePo(sebInfo);
		}
	}
}
