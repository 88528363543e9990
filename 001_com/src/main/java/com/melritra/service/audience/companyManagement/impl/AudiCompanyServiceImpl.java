/*
 * Looks up, creates, updates and deletes company records through a generic DAO. Entity queries use
 * HQL with positional parameters, and the company-to-terms join uses native SQL. Saving is keyed
 * on the Chinese company name: saveObj and insertComp first look up a record by that name, then
 * either merge into it or insert a new one with a generated comUniqueId and an isDelete of "0".
 * saveObj, updateObj and insertComp rebuild searchKey, a "|"-joined string of field values.
 * delComp and recover switch isDelete between 1 and 0, while the delete-named methods remove rows
 * outright.
 */
package com.melritra.service.audience.companyManagement.impl;

import com.melritra.core.tool.BeanTool;
import com.melritra.core.tool.Md5Tool;
import com.melritra.service.audience.companyManagement.face.AudiCompanyService;
import com.melritra.service.audience.companyManagement.model.SmoaAudiCompanyManager;
import com.melritra.service.core.dao.impl.BaseDaoImpl;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class AudiCompanyServiceImpl implements AudiCompanyService {

    /**
     * Typed to the company entity, so each single-row lookup here casts the DAO result to
     * SmoaAudiCompanyManager.
     */
    @Autowired
    private BaseDaoImpl<SmoaAudiCompanyManager> baseDaoImpl;

	@Override
	public SmoaAudiCompanyManager getComByUid(String comUniqueId) {
        // The parameter list's order must match the ? placeholders in the query; here there is one
        // placeholder.
        List params = new ArrayList();
        params.add(comUniqueId);
        return (SmoaAudiCompanyManager) baseDaoImpl.getSingleByHsql(" from SmoaAudiCompanyManager where comUniqueId = ? ", params);
	}

	@Override
	public SmoaAudiCompanyManager saveObj(Object saveObj,Object[] oParams, String comName) {
		if (null == saveObj) {
			return null;
		}
		// Whether to update or insert depends only on the comName argument, not on any field of
		// saveObj, and oParams is never read.
		SmoaAudiCompanyManager sacm = getComByComName(comName);
		
		if (sacm != null ) {
			// Copies saveObj's values onto the stored record, naming id and comUniqueId as the
			// properties to leave out.
			sacm = BeanTool.diffUpdateBean(sacm, saveObj,
					new String[] { "id", "comUniqueId" });
			// Rebuilds searchKey from 16 values. Java string concatenation writes a null field as
			// the text "null", so names "A" and "B" with a null address begin "A|B|null|".
			sacm.setSearchKey(sacm.getCnComName() +"|"+sacm.getEnComName() +"|" +sacm.getComAddress()+"|"+sacm.getComTelphone()+"|"+sacm.getComFax() 
					+"|" +sacm.getComAttendLevel()+"|" +sacm.getComEmail()+"|" +sacm.getComForm()+"|" +sacm.getComLableFir()+"|" +sacm.getComLableSec()
					+"|" +sacm.getComLevel()+"|" +sacm.getComNature()+"|" +sacm.getComRemarks()+"|" +sacm.getComWebsite()+"|" +sacm.getContactTarget()+"|" + sacm.getCountry());
			return baseDaoImpl.updatePo(sacm);
		} else {
			((SmoaAudiCompanyManager) saveObj).setComUniqueId(Md5Tool.getUUID());
			((SmoaAudiCompanyManager) saveObj).setIsDelete("0");
			((SmoaAudiCompanyManager) saveObj).setSearchKey(((SmoaAudiCompanyManager) saveObj).getCnComName() +"|"+((SmoaAudiCompanyManager) saveObj).getEnComName() +"|" + ((SmoaAudiCompanyManager) saveObj).getComAddress()+"|"+((SmoaAudiCompanyManager) saveObj).getComTelphone()+"|"+((SmoaAudiCompanyManager) saveObj).getComFax() 
					+"|" +((SmoaAudiCompanyManager) saveObj).getArea() + "|"+((SmoaAudiCompanyManager) saveObj).getCity()+"|"+((SmoaAudiCompanyManager) saveObj).getCountry() + "|" +((SmoaAudiCompanyManager) saveObj).getExhibitorsInfo()
					 + "|" +((SmoaAudiCompanyManager) saveObj).getComAttendLevel() +"|" + ((SmoaAudiCompanyManager) saveObj).getComEmail()+"|" + ((SmoaAudiCompanyManager) saveObj).getComForm() +"|" + ((SmoaAudiCompanyManager) saveObj).getComLableFir()+"|" + ((SmoaAudiCompanyManager) saveObj).getComLableSec()
					 +"|" + ((SmoaAudiCompanyManager) saveObj).getComLevel()+"|"  + ((SmoaAudiCompanyManager) saveObj).getComNature()+"|" + ((SmoaAudiCompanyManager) saveObj).getComRemarks()+"|" + ((SmoaAudiCompanyManager) saveObj).getComWebsite() + "|"+((SmoaAudiCompanyManager) saveObj).getContactTarget());
			// The new record gets a generated comUniqueId, isDelete "0" and a 19-value searchKey
			// that also holds area, city and exhibitorsInfo, which the merge branch leaves out.
			return baseDaoImpl.savePo((SmoaAudiCompanyManager) saveObj);
		}
	}

	@Override
	public SmoaAudiCompanyManager updateObj(Object oldObj, Object newObj, Object[] oParams) {
		// Returns null without writing when either argument is null.
		if (null  != oldObj && null != newObj) {
				SmoaAudiCompanyManager sacm = (SmoaAudiCompanyManager) BeanTool.diffUpdateBean(oldObj, newObj,
						new String[] { "id", "comUniqueId" });
				
				// This searchKey has 19 values: the 16 used by saveObj's merge branch plus city,
				// region and area.
				sacm.setSearchKey(sacm.getCnComName() +"|"+sacm.getEnComName() +"|" +sacm.getComAddress()+"|"+sacm.getComTelphone()+"|"+sacm.getComFax() 
						+"|" +sacm.getComAttendLevel()+"|" +sacm.getComEmail()+"|" +sacm.getComForm()+"|" +sacm.getComLableFir()+"|" +sacm.getComLableSec()
						+"|" +sacm.getComLevel()+"|" +sacm.getComNature()+"|" +sacm.getComRemarks()+"|" +sacm.getComWebsite()+"|" +sacm.getContactTarget()+"|" + sacm.getCountry()+ "|" +sacm.getCity() + "|" +sacm.getRegion()+ "|" +sacm.getArea());
				return baseDaoImpl.updatePo(sacm);
		}
		return null;
	}

	@Override
	public void delete(Integer id) {
		List params = new ArrayList();
        params.add(id);
        baseDaoImpl.execHsql("delete from SmoaAudiPerManager where id =?", params);
	}

	@Override
	public SmoaAudiCompanyManager getComByComName(String comName) {
		List params = new ArrayList();
        params.add(comName);
        // getComByComName and getUniqueIdByName run the same query and return the same record.
        return (SmoaAudiCompanyManager) baseDaoImpl.getSingleByHsql(" from SmoaAudiCompanyManager where cnComName =? ", params);
	}

	@Override
	public SmoaAudiCompanyManager getUniqueIdByName(String comName) {
		List params = new ArrayList();
        params.add(comName);
        return (SmoaAudiCompanyManager) baseDaoImpl.getSingleByHsql(" from SmoaAudiCompanyManager where cnComName = ? ", params);
	}

	@Override
	public List getComList() {
		// Returns only the cnComName values, and soft-deleted companies are included because
		// isDelete is not filtered.
		return baseDaoImpl.listByHql(" select cnComName  from SmoaAudiCompanyManager ");
	}

	
	@Override
	public void deleteTermsByComUid(String comUniqueId) {
		List params = new ArrayList();
        params.add(comUniqueId);
        // Removes the company's term links, not the company record.
        baseDaoImpl.execHsql("delete from SmoaAudiCompanyTerms where comUniqueId =?", params);
	}

	@Override
	public void deleteByComName(String comName) {
		List params = new ArrayList();
        params.add(comName);
        baseDaoImpl.execHsql("delete from SmoaAudiPerManager where comName =?", params);
	}

	@Override
	public void deleteByComUniqueId(String comUniqueId) {
		List params = new ArrayList();
        params.add(comUniqueId);
        // Removes the company row itself, whereas delComp keeps the row and sets isDelete = 1.
        baseDaoImpl.execHsql("delete from SmoaAudiCompanyManager where comUniqueId =?", params);
	}

	@Override
	public List compList(String comTermsId) {
		List params = new ArrayList();
        params.add(comTermsId);
        // Native SQL on table and column names; returns the Chinese names of companies linked to
        // one terms id.
        return baseDaoImpl.listBySql("select a.cn_com_name from smoa_audi_company_manager  a join smoa_audi_company_terms b on a.com_unique_id=b.com_unique_id where b.com_terms_id=?", params);
	}

	@Override
	public SmoaAudiCompanyManager insertComp(SmoaAudiCompanyManager sacm,String comName) {
		
		// A null or empty name saves nothing and returns null. If a company with that name already
		// exists, it is returned unchanged and the incoming sacm is not saved.
		if (comName != null && comName.length() > 0) {
			SmoaAudiCompanyManager sac = getUniqueIdByName(comName);
			if (sac != null) {
				return sac;
			} else {
				sacm.setComUniqueId(Md5Tool.getUUID());
				sacm.setCnComName(comName);
				sacm.setIsDelete("0");
				// Here searchKey is built only from the names, address, telephone and fax.
				sacm.setSearchKey(sacm.getCnComName() +"|"+sacm.getEnComName() +"|" +sacm.getComAddress()+"|"+sacm.getComTelphone()+"|"+sacm.getComFax() 
						+"|" +sacm.getComFax());
				return baseDaoImpl.savePo(sacm);
			}
		}
        return null;
	}

	@Override
	public SmoaAudiCompanyManager updateSacm(Object oldObj, Object saveObj, Object[] oParams) {
		if (null == saveObj) {
			return null;
		}
		// Merges and writes without rebuilding searchKey.
		SmoaAudiCompanyManager sacm = (SmoaAudiCompanyManager) BeanTool.diffUpdateBean(oldObj, saveObj, new String[]{"id", "comUniqueId"});
		return baseDaoImpl.updatePo(sacm);
	}

	@Override
	public void recover(Integer id) {
		List params = new ArrayList();
        params.add(id);
        // Clears the soft-delete flag by primary key; the row itself was kept.
        baseDaoImpl.execHsql("update  SmoaAudiCompanyManager set isDelete = 0 where id =?", params);
	}

	@Override
	public void delComp(Integer id) {
		List params = new ArrayList();
        params.add(id);
        baseDaoImpl.execHsql("update  SmoaAudiCompanyManager set isDelete = 1 where id =?", params);
	}


}
