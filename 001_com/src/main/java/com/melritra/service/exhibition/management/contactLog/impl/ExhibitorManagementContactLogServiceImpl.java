/*
 * Stores and queries contact-log records for an exhibitor through a generic DAO. The list queries
 * build HQL with positional parameters, sort the newest contact first and page by a row offset of
 * page times limit. Saves and updates derive the contact month from the contact time before
 * writing. insertByTimer reuses saveObj and only then asks the owner service to update the last
 * contact time, so the log row is written before the owner record changes.
 */
package com.melritra.service.exhibition.management.contactLog.impl;

import com.melritra.core.annotation.SystemServiceLog;
import com.melritra.core.tool.DateTool;
import com.melritra.service.core.dao.impl.BaseDaoImpl;
import com.melritra.service.exhibition.management.contactLog.face.ExhibitorManagementContactLogService;
import com.melritra.service.exhibition.management.contactLog.model.SmebContactLog;
import com.melritra.service.exhibition.management.owner.impl.ExhibitorManagementOwnerServiceImpl;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ExhibitorManagementContactLogServiceImpl implements ExhibitorManagementContactLogService {

	@Autowired
	private BaseDaoImpl<SmebContactLog> baseDaoImpl;
	@Autowired
	private ExhibitorManagementOwnerServiceImpl exhibitorManagementOwnerServiceImpl;

	@Override
	public List<SmebContactLog> getList(String exhibitorUniqueId, Date sTime, Date eTime, Integer cType, String keyword,
			int page, int limit) {

		// Values are appended in the same order as the ? placeholders, so each optional filter
		// must add its clause and its value together or the bindings shift.
		List<Object> params = new ArrayList<Object>();
		String hsql = " from SmebContactLog where exhibitorUniqueId = ? ";
		params.add(exhibitorUniqueId);
		// A null start or end time drops that bound, so the time range can be open on either side
		// or absent.
		if (null != sTime) {
			hsql += " and contactTime >= ? ";
			params.add(sTime);
		}
		if (null != eTime) {
			hsql += " and contactTime <= ? ";
			params.add(eTime);
		}
		if (null != cType) {
			hsql += " and contactType = ? ";
			params.add(cType);
		}
		// A null or blank keyword skips the content filter; otherwise it is wrapped in % on both
		// sides for a substring match.
		if (StringUtils.isNotBlank(keyword)) {
			hsql += " and contactContent like ? ";
			params.add("%" + keyword + "%");
		}

		// Sorting by id after contact time gives logs with the same contact time a fixed order, so
		// pages do not overlap or skip rows.
		hsql += " order by contactTime desc, id desc ";

		// The page is zero-based: page 2 with limit 10 starts at row 20 and returns at most 10
		// rows.
		return baseDaoImpl.listByHql(hsql, params, page * limit, limit);
	}

	@Override
	public List<SmebContactLog> getList(String exhibitorUniqueId, int page, int limit) {

		List<Object> params = new ArrayList<Object>();
		params.add(exhibitorUniqueId);
		return baseDaoImpl.listByHql(" from SmebContactLog where exhibitorUniqueId = ? order by contactTime desc, id desc", params, page * limit, limit);
	}

	@Override
	public SmebContactLog getDetailById(Integer id) {
		return baseDaoImpl.getById(SmebContactLog.class, id);
	}

	@Override
	@SystemServiceLog
	public SmebContactLog saveObj(Object saveObj, Object[] oParams) {
		// A null argument returns null without touching the DAO; oParams is not read here.
		if (null != saveObj) {
			SmebContactLog reqContactLog = (SmebContactLog) saveObj;
			// The stored month comes from the contact time through DateTool with the "MM" pattern,
			// so it must be recomputed whenever the contact time changes.
			reqContactLog.setContactMonth(DateTool.toDate(reqContactLog.getContactTime(), "MM"));
			reqContactLog.setInsertTime(new Date());
			return baseDaoImpl.savePo(reqContactLog);
		}
		return null;
	}

	@Override
	public SmebContactLog insertByTimer(Object saveObj) {
		if (null != saveObj) {
			SmebContactLog reqContactLog = (SmebContactLog) saveObj;
			// The log is saved through saveObj so month and insert time are set, then the owner's
			// last contact time is updated.
			this.saveObj(reqContactLog, null);
			exhibitorManagementOwnerServiceImpl.updateLastTime(reqContactLog.getExhibitorUniqueId(),
					reqContactLog.getStaffUniqueId());
			return reqContactLog;
		}
		return null;
	}

	@Override
	@SystemServiceLog
	public SmebContactLog updateObj(Object oldObj, Object newObj, Object[] oParams) {

		// Only the contact month, time, type, content and images are copied onto the loaded
		// record, so exhibitor, staff and insert time keep their stored values.
		if (null != oldObj && null != newObj) {
			SmebContactLog dbContactLog = (SmebContactLog) oldObj;
			SmebContactLog reqContactLog = (SmebContactLog) newObj;
			dbContactLog.setContactMonth(DateTool.toDate(reqContactLog.getContactTime(), "MM"));
			dbContactLog.setContactTime(reqContactLog.getContactTime());
			dbContactLog.setContactType(reqContactLog.getContactType());
			dbContactLog.setContactContent(reqContactLog.getContactContent());
			dbContactLog.setContactImgs(reqContactLog.getContactImgs());
			return baseDaoImpl.updatePo(dbContactLog);
		}
		return null;
	}

	@Override
	@SystemServiceLog
	public SmebContactLog deleteObj(Object deleteObj) {
		// On success the same object that was passed in is returned, not a reloaded copy.
		if (null == deleteObj) {
			return null;
		} else {
			baseDaoImpl.deletePo((SmebContactLog) deleteObj);
			return (SmebContactLog) deleteObj;
		}
	}
}
