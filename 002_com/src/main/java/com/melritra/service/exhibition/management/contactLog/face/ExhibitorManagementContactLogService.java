/*
 * Declares create, read, update and delete operations for contact logs, including paged listing
 * with or without filters.
 */
package com.melritra.service.exhibition.management.contactLog.face;

import com.melritra.service.exhibition.management.contactLog.model.SmebContactLog;

import java.util.Date;
import java.util.List;

public interface ExhibitorManagementContactLogService {

	List<SmebContactLog> getList(String exhibitorUniqueId, Date beginTime, Date endTime, Integer contactType, String contactContent, int pageNum, int pageSize);

	List<SmebContactLog> getList(String exhibitorUniqueId, int pageNum, int pageSize);

	SmebContactLog getDetailById(Integer id);

	/**
	 * Takes untyped objects and an argument array, and returns a typed log.
	 */
	SmebContactLog saveObj(Object o, Object[] args);

	SmebContactLog insertByTimer(Object o);

	SmebContactLog updateObj(Object oldObj, Object newObj, Object[] args);

	SmebContactLog deleteObj(Object o);

}
