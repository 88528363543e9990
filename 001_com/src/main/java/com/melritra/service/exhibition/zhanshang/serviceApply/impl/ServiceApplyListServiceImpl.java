/*
 * Saves, updates, deletes service-list records and lists their kinds, using the same
 * load-merge-update pattern as the kind service. Here the id comes as a separate argument, and
 * createTime is stamped only on insert.
 */
package com.melritra.service.exhibition.zhanshang.serviceApply.impl;

import com.melritra.core.tool.BeanTool;
import com.melritra.service.core.dao.impl.BaseDaoImpl;
import com.melritra.service.exhibition.zhanshang.serviceApply.face.ServiceApplyListService;
import com.melritra.service.exhibition.zhanshang.serviceApply.model.SimmzsServiceList;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ServiceApplyListServiceImpl implements ServiceApplyListService {
	@Autowired
	private BaseDaoImpl<SimmzsServiceList> baseDaoImpl;
	@Override
	public SimmzsServiceList getDetail(Integer id) {
		return baseDaoImpl.getById(SimmzsServiceList.class, id);
	}

	@Override
	public void saveOrUpdate(SimmzsServiceList newPt, Integer id) {
		if(null==id||id==0){
			// createTime is set only for new records; the update branch does not set it itself.
			newPt.setCreateTime(new Date());
			baseDaoImpl.savePo(newPt);
		}else{
			// The row is chosen by the id argument, so any id carried inside newPt is not
			// consulted.
			SimmzsServiceList oldPt = getDetail(id);
			if(null!=oldPt){
				oldPt=BeanTool.diffUpdateBean(oldPt, newPt, null);
				baseDaoImpl.updatePo(oldPt);
			}
		}
		
	}

	@Override
	public void deleteById(Integer id) {
		List params = new ArrayList();
		params.add(id);		
		baseDaoImpl.execHsql(" delete from SimmzsServiceList where id=? ", params);
	}

	@Override
	public List getKindList() {		
		// Returns each distinct kind value once, as raw values rather than entities.
		return baseDaoImpl.listByHql("select distinct kind from SimmzsServiceList");
	}


}
