/*
 * Maintains SmoaAudiRelation rows that link a person's unique id to a company's unique id. insert
 * works as an upsert: it resolves the company id from the company name where possible, then either
 * updates the person's existing link or saves the supplied new one. The delete methods remove
 * every link for a person or for a company.
 */
package com.melritra.service.audience.common;

import com.melritra.service.audience.common.face.AudiRelationService;
import com.melritra.service.audience.common.model.SmoaAudiRelation;
import com.melritra.service.audience.companyManagement.impl.AudiCompanyServiceImpl;
import com.melritra.service.audience.companyManagement.model.SmoaAudiCompanyManager;
import com.melritra.service.core.dao.impl.BaseDaoImpl;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class relationServiceImpl implements AudiRelationService {
	@Autowired
	private BaseDaoImpl<SmoaAudiRelation> baseDaoImpl;
	@Autowired
	public AudiCompanyServiceImpl cs;

	@Override
	public SmoaAudiRelation getobjById(Integer id) {
		return baseDaoImpl.getById(SmoaAudiRelation.class, id);
	}

	@Override
	public void deleteRealtion(String perUniqueId) {
		List list = new ArrayList();
		list.add(perUniqueId);
		// Removes all rows for this person, not just one.
		baseDaoImpl.execHsql("delete from SmoaAudiRelation where perUniqueId =?", list);
	}

	@Override
	public void deleteRealtionByCid(String comUniqueId) {
		List list = new ArrayList();
		list.add(comUniqueId);
		baseDaoImpl.execHsql("delete from SmoaAudiRelation where comUniqueId =?", list);
	}

	@Override
	public SmoaAudiRelation getIdByUniquId(String uniqueId) {
		List list = new ArrayList();
		list.add(uniqueId);
		return (SmoaAudiRelation) baseDaoImpl.getSingleByHsql(" from SmoaAudiRelation where perUniqueId = ? ", list);
	}

	@Override
	public SmoaAudiRelation getIdByComId(String comUniqueId) {
		List list = new ArrayList();
		list.add(comUniqueId);
		return (SmoaAudiRelation) baseDaoImpl.getSingleByHsql(" from SmoaAudiRelation where comUniqueId = ? ", list);
	}

	@Override
	public SmoaAudiRelation insert(SmoaAudiRelation sar,String uniqueId, String comUniqueId, String comName) {
		// Both the person id and the company name are required; otherwise nothing is written and
		// null is returned.
		if (null != uniqueId && null != comName) {
			SmoaAudiCompanyManager sacm = cs.getUniqueIdByName(comName);
			// An existing row for the person decides between update and insert. In both branches,
			// a company found by name supplies its comUniqueId over the comUniqueId argument; if
			// no company is found, the argument is stored as given.
			if (null != getIdByUniquId(uniqueId)) {
				//更新
				SmoaAudiRelation oldObj=null;
				if(null != sacm){
					// The row is reloaded by its primary key before its fields are changed and
					// passed to updatePo.
					oldObj =getobjById(getIdByUniquId(uniqueId).getId());
					oldObj.setPerUniqueId(uniqueId);
					oldObj.setComUniqueId(sacm.getComUniqueId());
				}else{
					oldObj =getobjById(getIdByUniquId(uniqueId).getId());
					oldObj.setPerUniqueId(uniqueId);
					oldObj.setComUniqueId(comUniqueId);
				}
				
				return baseDaoImpl.updatePo(oldObj);
			}else{
				//新增
				if (null != sacm) {
					sar.setPerUniqueId(uniqueId);
					sar.setComUniqueId(sacm.getComUniqueId());	
				}else {
					sar.setPerUniqueId(uniqueId);
					sar.setComUniqueId(comUniqueId);
				}
				// On this path sar must be non-null, because its fields are set before savePo.
				return baseDaoImpl.savePo(sar);
			}	
		}
		return null;
	}
}
