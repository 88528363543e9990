/*
 * Manages person records, each tied to a company through comName, via a raw-typed generic DAO.
 * saveObj looks for a record with the same cnName and comName and either merges into it or inserts
 * a new one with a generated uniqueId; checkAudi runs the same lookup only to test whether a
 * record exists. saveObj and updateObj set updateTime and rebuild searchKey, while updateSapm only
 * merges. Deletion is either physical (by uniqueId or by company name) or a soft isDelete = 1 set
 * per id or per company, which recover and recoverPer set back to 0.
 */
package com.melritra.service.audience.perAudience.impl;

import com.melritra.core.tool.BeanTool;
import com.melritra.core.tool.Md5Tool;
import com.melritra.service.audience.perAudience.face.PerAudienceService;
import com.melritra.service.audience.perAudience.model.SmoaAudiPerManager;
import com.melritra.service.core.dao.impl.BaseDaoImpl;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class PerAudienceServiceImpl implements PerAudienceService {

    /**
     * Raw type: each method casts the DAO result to SmoaAudiPerManager itself, and getById is
     * given the entity class explicitly.
     */
    @Autowired
    @SuppressWarnings("rawtypes")
    private BaseDaoImpl baseDaoImpl;

    @Override
    public SmoaAudiPerManager getPerByUid(String uniqueId) {
        List params = new ArrayList();
        params.add(uniqueId);
        return (SmoaAudiPerManager) baseDaoImpl.getSingleByHsql(" from SmoaAudiPerManager where uniqueId = ? ", params);
    }

    @Override
    public SmoaAudiPerManager getPerById(Integer id) {
        // Primary-key lookup; the other getters query by a field value in HQL.
        return (SmoaAudiPerManager) baseDaoImpl.getById(SmoaAudiPerManager.class, id);
    }

    @Override
    public SmoaAudiPerManager getPerByCnName(String cnName) {
        List params = new ArrayList();
        params.add(cnName);
        // Matches on cnName alone, while saveObj keeps one record per name and company, so several
        // rows can share a cnName.
        return (SmoaAudiPerManager) baseDaoImpl.getSingleByHsql(" from SmoaAudiPerManager where cnName = ? ", params);
    }

    @Override
    @SuppressWarnings("unchecked")
    public SmoaAudiPerManager saveObj(Object saveObj, Object[] oParams, String cnName, String comName) {
        if (null == saveObj) {
            return null;
        }
		// Only the same name within the same company is merged; a namesake elsewhere is a new person.
		SmoaAudiPerManager sapm = (SmoaAudiPerManager) baseDaoImpl.getSingleByHsql(" from SmoaAudiPerManager where cnName = ? and comName = ? ", cnName, comName);

		// A match means this name already exists at this company. saveObj's values are copied onto
		// it, with id and uniqueId named as excluded properties.
		if (sapm != null) {
			if (sapm.getComName().equals(comName)) {
				sapm = (SmoaAudiPerManager) BeanTool.diffUpdateBean(sapm, saveObj,
						new String[] { "id", "uniqueId" });
				// updateTime is set on every merge, and searchKey is then rebuilt from 16 values
				// joined by "|".
				sapm.setUpdateTime(new Date());
				sapm.setSearchKey(sapm.getCnName() + "|" + sapm.getEnName() + "|" + sapm.getComName() + "|"
						+ sapm.getPost() + "|" + sapm.getDepartment() + "|" + sapm.getTelphone() + "|"
						+ sapm.getPhone() + "|" + sapm.getAddress() + "|" + sapm.getAttendLevel() + "|"
						+ sapm.getAudiLevel() + "|" + sapm.getDepartment() + "|" + sapm.getEmail() + "|"
						+ sapm.getFax() + "|" + sapm.getRemarks() + "|" + sapm.getPost() + "|" + sapm.getZipCode());
			}
			// The match is written back whether or not the company check above passed.
			return (SmoaAudiPerManager) baseDaoImpl.updatePo(sapm);
		}
		((SmoaAudiPerManager) saveObj).setUniqueId(Md5Tool.getUUID());
		((SmoaAudiPerManager) saveObj).setUpdateTime(new Date());
		((SmoaAudiPerManager) saveObj).setIsDelete("0");
		((SmoaAudiPerManager) saveObj).setSearchKey(
				((SmoaAudiPerManager) saveObj).getCnName() + "|" + ((SmoaAudiPerManager) saveObj).getEnName() + "|"
				+ ((SmoaAudiPerManager) saveObj).getComName() + "|" + ((SmoaAudiPerManager) saveObj).getPost()
				+ "|" + ((SmoaAudiPerManager) saveObj).getDepartment() + "|" + ((SmoaAudiPerManager) saveObj).getTelphone()
				+ "|" + ((SmoaAudiPerManager) saveObj).getPhone() + "|" + ((SmoaAudiPerManager) saveObj).getAddress()
				+ "|" + ((SmoaAudiPerManager) saveObj).getAttendLevel() + "|"
				+ ((SmoaAudiPerManager) saveObj).getAudiLevel() + "|"
				+ ((SmoaAudiPerManager) saveObj).getDepartment() + "|" + ((SmoaAudiPerManager) saveObj).getEmail()
				+ "|" + ((SmoaAudiPerManager) saveObj).getFax() + "|" + ((SmoaAudiPerManager) saveObj).getRemarks()
				+ "|" + ((SmoaAudiPerManager) saveObj).getPost() + "|" + ((SmoaAudiPerManager) saveObj).getZipCode());
		// A new person gets a generated uniqueId, the current time, isDelete "0" and the same
		// 16-value searchKey layout as the merge branch. Example: a cnName of "A" with every other
		// field null gives "A|null|null|…".
		return (SmoaAudiPerManager) baseDaoImpl.savePo((Serializable) saveObj);
    }
	@Override
	public boolean checkAudi(String cnName, String comName) {
		List params = new ArrayList();
		params.add(cnName);
		params.add(comName);
		// True when a record with this name at this company exists, whatever its isDelete value.
		return null != baseDaoImpl.getSingleByHsql(" from SmoaAudiPerManager where cnName = ? and comName = ? ", params);
	}

    @Override
    public SmoaAudiPerManager updateObj(Object oldObj, Object newObj, Object[] oParams) {

        // Returns null without writing if either object is null.
        if (null != oldObj && null != newObj) {

            // oldObj must be a SmoaAudiPerManager for this cast, and id and uniqueId are named as
            // excluded from the copy.
            SmoaAudiPerManager sapm = (SmoaAudiPerManager) BeanTool.diffUpdateBean(oldObj, newObj, new String[]{"id",
                    "uniqueId"});
            sapm.setUpdateTime(new Date());
            sapm.setSearchKey(sapm.getCnName() + "|" + sapm.getEnName() + "|" + sapm.getComName() + "|"
                    + sapm.getPost() + "|" + sapm.getDepartment() + "|" + sapm.getTelphone() + "|" + sapm.getPhone()
                    + "|" + sapm.getAddress() + "|" + sapm.getAttendLevel() + "|" + sapm.getAudiLevel() + "|"
                    + sapm.getDepartment() + "|" + sapm.getEmail() + "|" + sapm.getFax() + "|" + sapm.getRemarks()
                    + "|" + sapm.getPost() + "|" + sapm.getZipCode());
            return (SmoaAudiPerManager) baseDaoImpl.updatePo(sapm);
        }
        return null;
    }

    @Override
    public void delete(String uniqueId) {
        List params = new ArrayList();
        params.add(uniqueId);
        // Removes the row by uniqueId, whereas the Integer overload of delete only sets isDelete =
        // 1.
        baseDaoImpl.execHsql("delete from SmoaAudiPerManager where uniqueId =?", params);
    }

    @Override
    public void deleteByComName(String comName) {
        List params = new ArrayList();
        params.add(comName);
        baseDaoImpl.execHsql("delete from SmoaAudiPerManager where comName =?", params);
    }

    @Override
    public List perList(String termsId) {
        List params = new ArrayList();
        params.add(termsId);
        // perList and companyList use the same join and differ only in returning cn_name or
        // com_name. Each returns one row per linked person, so a company appears once for each of
        // its linked people.
        return baseDaoImpl.listBySql("select a.cn_name from smoa_audi_per_manager  a join smoa_audi_per_terms b on a.unique_id=b.per_unique_id where b.terms_id=?", params);
    }

    @Override
    public List companyList(String termsId) {
        List params = new ArrayList();
        params.add(termsId);
        return baseDaoImpl.listBySql("select a.com_name from smoa_audi_per_manager  a join smoa_audi_per_terms b on a.unique_id=b.per_unique_id where b.terms_id=?", params);
    }

	@Override
	public SmoaAudiPerManager updateSapm(Object oldObj, Object saveObj, Object[] oParams) {
		if (null == saveObj) {
			return null;
		}
		// Merges and writes without changing updateTime or searchKey.
		SmoaAudiPerManager sapm = (SmoaAudiPerManager) BeanTool.diffUpdateBean(oldObj, saveObj, new String[]{"id", "uniqueId"});
		return (SmoaAudiPerManager) baseDaoImpl.updatePo(sapm);
	}

	@Override
	public void recover(Integer id) {
		List params = new ArrayList();
        params.add(id);
        baseDaoImpl.execHsql("update  SmoaAudiPerManager set isDelete = 0 where id =?", params);
	}

	@Override
	public void recoverPer(String comName) {
		List params = new ArrayList();
        params.add(comName);
        // Restores every person whose comName matches, reversing deletePer.
        baseDaoImpl.execHsql("update  SmoaAudiPerManager set isDelete = 0 where comName =?", params);
	}

	@Override
	public void delete(Integer id) {
		List params = new ArrayList();
        params.add(id);
        // Soft delete: the row stays with isDelete = 1 and can be restored with recover(id).
        baseDaoImpl.execHsql("update  SmoaAudiPerManager set isDelete = 1 where id =?", params);
	}

	@Override
	public void deletePer(String comName) {
		List params = new ArrayList();
        params.add(comName);
        baseDaoImpl.execHsql("update  SmoaAudiPerManager set isDelete = 1 where comName =?", params);
	}


}
