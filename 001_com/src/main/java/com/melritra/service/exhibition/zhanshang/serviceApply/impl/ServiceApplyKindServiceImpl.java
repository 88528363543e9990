/*
 * Saves, updates, deletes and lists service-kind records through the shared generic DAO. A null or
 * zero id means insert. Any other id loads the stored row and writes back the merge of that row
 * with the incoming bean, so an id with no stored row writes nothing.
 */
package com.melritra.service.exhibition.zhanshang.serviceApply.impl;

import com.melritra.core.tool.BeanTool;
import com.melritra.service.core.dao.impl.BaseDaoImpl;
import com.melritra.service.exhibition.zhanshang.serviceApply.face.ServiceApplyKindService;
import com.melritra.service.exhibition.zhanshang.serviceApply.model.SimmzsServiceKind;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ServiceApplyKindServiceImpl implements ServiceApplyKindService{
	
	@Autowired
	private BaseDaoImpl<SimmzsServiceKind> baseDaoImpl;

	@Override
	public SimmzsServiceKind getDetail(Integer id) {		
		return baseDaoImpl.getById(SimmzsServiceKind.class, id);
	}

	@Override
	public void saveOrUpdate(SimmzsServiceKind newPt) {
		// The id is read from the incoming bean itself, so callers must set it there to get an
		// update.
		Integer id =newPt.getId();
		if(null==id||id==0){
			baseDaoImpl.savePo(newPt);
		}else{
			SimmzsServiceKind oldPt = getDetail(id);
			if(null!=oldPt){
				// The loaded entity, combined with newPt by BeanTool.diffUpdateBean, is what gets
				// persisted, not newPt directly.
				oldPt=BeanTool.diffUpdateBean(oldPt, newPt, null);
				baseDaoImpl.updatePo(oldPt);
			}
		}
		
	}

	@Override
	public void deleteById(Integer id) {
		List params = new ArrayList();
		params.add(id);
		// A bulk HQL delete: an id with no matching row removes nothing and raises no error.
		baseDaoImpl.execHsql(" delete from SimmzsServiceKind where id=? ", params);
		
	}

	@Override
	public List<SimmzsServiceKind> getList() {		
		// One kind per distinct name: the first saved row of each name.
		return baseDaoImpl.listByHql(" from SimmzsServiceKind where id in (select min(id) from SimmzsServiceKind group by name) ");
	}

	@Override
	public List<SimmzsServiceKind> getKindList() {
		// Returns every row, including the same-name rows that getList collapses to one.
		return baseDaoImpl.listByHql(" from SimmzsServiceKind ");
	}

}
