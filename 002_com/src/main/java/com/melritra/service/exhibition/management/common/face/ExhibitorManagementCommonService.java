/*
 * Declares lookups that span several exhibitor areas: paged contact logs filtered by exhibitor,
 * time range, type and content text, a single log, exhibitor base info, contacts, and a staff
 * status map keyed by area. It also declares a bulk save of imported exhibitor rows.
 */
package com.melritra.service.exhibition.management.common.face;

import com.melritra.service.exhibition.management.baseinfo.model.SmebExhibitorBaseinfo;
import com.melritra.service.exhibition.management.contact.model.SmebExhibitorContact;
import com.melritra.service.exhibition.management.contactLog.model.SmebContactLog;
import com.melritra.service.exhibition.management.owner.model.ViewExhibitorProjectManagerTask;

import java.util.Date;
import java.util.HashMap;
import java.util.List;

public interface ExhibitorManagementCommonService {

	List<SmebContactLog> getContactLogList(String exhibitorUniqueId, Date beginTime, Date endTime, Integer contactType, String contactContent, int pageNum, int pageSize);

	SmebContactLog getContactLogById(Integer id);

	SmebExhibitorBaseinfo getBaseinfoByExhibitorUniqueId(String exhibitorUniqueId);

	HashMap<String, Object> staffStatus(Integer areaId);

	/**
	 * Despite the method name, this overload takes only an exhibitor id and returns a list. The
	 * two-argument overload below narrows the result to one contact.
	 */
	List<SmebExhibitorContact> getContactByContactUniqueId(String exhibitorUniqueId);

	SmebExhibitorContact getContactByContactUniqueId(String exhibitorUniqueId, String contactUniqueId);

	SmebExhibitorContact getContactMasterByContactUniqueId(String exhibitorUniqueId);

	void saveExcelImportData(List<ViewExhibitorProjectManagerTask> exhibitorList);

}
