/*
 * Reads and replaces the agent records that belong to one exhibitor unique id, using a shared
 * generic DAO. The update deletes every row matching the id and then saves the supplied list, both
 * in one transaction.
 */
package com.melritra.service.exhibition.management.baseinfo.impl;

import com.melritra.core.tool.StringTool;
import com.melritra.service.core.dao.impl.BaseDaoImpl;
import com.melritra.service.exhibition.management.agentinfo.model.SmebExhibitorAgentInfo;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class ExhibitorAgentInfoServiceImpl {
	
	@Autowired
	private BaseDaoImpl<SmebExhibitorAgentInfo> baseDaoImpl;
	/**
	 * 获取代理商信息
	 * @param uniqueId
	 * @return
	 */
	public List<SmebExhibitorAgentInfo> getAgentInfoList(String uniqueId){
		// The exhibitor id is bound as the only value for the single placeholder in the HQL.
		return baseDaoImpl.listByHql(" from SmebExhibitorAgentInfo where exhibitorUniqueId = ? ",StringTool.simpleList(uniqueId));
	}
	/**
	 * 更新代理商信息
	 * @param uniqueId
	 * @param seaiList
	 */
	@Transactional(rollbackFor = Exception.class)
	public void updateAgentInfoList(String uniqueId,List<SmebExhibitorAgentInfo> seaiList){
		// The delete must run before the save so that the new list takes the place of the old rows
		// instead of adding to them.
		baseDaoImpl.execHsql(" delete from SmebExhibitorAgentInfo where exhibitorUniqueId = ? ", StringTool.simpleList(uniqueId));
			try {
				// A failed save is passed on, so the earlier delete is rolled back with it.
				baseDaoImpl.saveListPo(seaiList);
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
	}
}
