/*
 * Manages an exhibitor's contacts: lookups by exhibitor id, by exhibitor plus contact id, or for
 * the master contact, along with create, differential update, delete and master switching. A
 * contact is identified by the pair of exhibitor unique id and contact unique id. Save assigns a
 * new contact id, and update finds the stored row by that pair. setMaster clears the current
 * master flag, sets the flag on the chosen contact, and repoints the project-manager rows to that
 * contact.
 */
package com.melritra.service.exhibition.management.contact.impl;

import com.melritra.core.annotation.SystemServiceLog;
import com.melritra.core.tool.BeanTool;
import com.melritra.core.tool.Md5Tool;
import com.melritra.service.core.dao.impl.BaseDaoImpl;
import com.melritra.service.exhibition.management.contact.model.SmebExhibitorContact;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * @ClassName ExhibitorContactServiceImpl
 * @Description 联系人
 */
@Service
public class ExhibitorContactServiceImpl {
    @Autowired
    private BaseDaoImpl<SmebExhibitorContact> baseDaoImpl;

    public List<SmebExhibitorContact> getByExhibiUniqueId(String exhibiUniqueId) {
        return baseDaoImpl.listByHql(" from SmebExhibitorContact where exhibiUniqueId = ? ",
                new Object[]{exhibiUniqueId});
    }
    
    public SmebExhibitorContact getByExhibiUniqueId(String exhibiUniqueId,String contactUniqueId) {
        return (SmebExhibitorContact) baseDaoImpl.getSingleByHsql(" from SmebExhibitorContact where exhibiUniqueId = ? and contactUniqueId = ? ",
                new Object[]{exhibiUniqueId,contactUniqueId});
    }

    public SmebExhibitorContact getMasterByExhibiUniqueId(String exhibiUniqueId) {
        return (SmebExhibitorContact) baseDaoImpl.getSingleByHsql(" from SmebExhibitorContact where exhibiUniqueId = ? " +
        		"and isMaster = 1 ",
                new Object[]{exhibiUniqueId});
    }

	/**
	 * 设置主联系人
	 * 1.取消当前主联系人（若存在）
	 * 2.将指定联系人设为主联系人
	 * 3.更新展商项目负责人记录中的联系人
	 * @param exhibiUniqueId
	 * @param contactUniqueId
	 * @return
	 */
	public boolean setMaster(String exhibiUniqueId,String contactUniqueId,String staffUniqueId){
		SmebExhibitorContact contact = null;
		// When the contact id does not belong to this exhibitor, nothing changes and false is
		// returned.
		if(null != (contact = getByExhibiUniqueId(exhibiUniqueId,contactUniqueId))){
			List<SmebExhibitorContact> objList = new ArrayList<SmebExhibitorContact>();
			SmebExhibitorContact master = null;
			// The old master's cleared flag goes into the same list update as the new master's
			// flag, so both are written together.
			if(null != (master = getMasterByExhibiUniqueId(exhibiUniqueId))){
				master.setIsMaster(0);
				objList.add(master);
			}
			contact.setIsMaster(1);
			objList.add(contact);
			try {
				// Points every project-manager row for this exhibitor at the chosen contact.
				baseDaoImpl.execHsql("update SmoaExhibitorProjectManager set contactUniqueId = ? where exhibitorUniqueId = ?"
						, new Object[]{contactUniqueId,exhibiUniqueId});
				// Success means updateListPo returned a non-null result.
				return (null != baseDaoImpl.updateListPo(objList));
			} catch (Exception e) {
				// Failures are printed and end in false rather than being passed on.
				e.printStackTrace();
			}
		}
		return false;
	}

    @SystemServiceLog
    public SmebExhibitorContact save(SmebExhibitorContact smebExhibitorContact) {
    	// Any contactUniqueId already on the incoming bean is overwritten with a newly generated
    	// one.
    	smebExhibitorContact.setContactUniqueId(Md5Tool.getMd5UUID());
        return  baseDaoImpl.savePo(smebExhibitorContact);
    }

    /**
     * 做差异更新
     *
     * @param smebExhibitorContact
     * @return
     */
    @SystemServiceLog
    public SmebExhibitorContact update(SmebExhibitorContact smebExhibitorContact) {
        // The stored row is found by the caller's exhibitor id and contact id. With no match,
        // nothing is written and null is returned.
        SmebExhibitorContact dbContact = getByExhibiUniqueId(smebExhibitorContact.getExhibiUniqueId(),smebExhibitorContact.getContactUniqueId());
        if (null != dbContact) {
        	// The key fields id, exhibiUniqueId and contactUniqueId are excluded, so the incoming
        	// bean cannot change them.
        	dbContact =  BeanTool.diffUpdateBean(dbContact, smebExhibitorContact,
        			new String[]{"id","exhibiUniqueId","contactUniqueId"});
            return baseDaoImpl.updatePo(dbContact);
        }
        return null;
    }

    /**
     * 删除联系人
     *
     * @param smebExhibitorContact
     * @return
     */
    @SystemServiceLog
    public boolean delete(SmebExhibitorContact smebExhibitorContact) {
        // Deletes the entity passed in, as given, without looking it up first.
        return baseDaoImpl.deletePo(smebExhibitorContact);
    }
}
