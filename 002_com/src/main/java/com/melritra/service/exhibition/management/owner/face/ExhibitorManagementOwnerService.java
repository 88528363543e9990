/*
 * Declares the operations a staff member uses to manage an assigned exhibitor. These cover lookup
 * by id or company name, ownership tasks, base-info saves and updates, and contact-log writes.
 * They also cover agent info, English-language fields, status, and the contact list with its
 * master contact.
 */
package com.melritra.service.exhibition.management.owner.face;

import com.melritra.service.exhibition.management.agentinfo.model.SmebExhibitorAgentInfo;
import com.melritra.service.exhibition.management.baseinfo.model.SmebExhibitorBaseinfo;
import com.melritra.service.exhibition.management.contact.model.SmebExhibitorContact;
import com.melritra.service.exhibition.management.contactLog.model.SmebContactLog;
import com.melritra.service.exhibition.management.owner.model.SmoaExhibitorProjectManager;
import com.melritra.service.exhibition.management.owner.model.ViewExhibitorProjectManager;

import java.util.List;

public interface ExhibitorManagementOwnerService {

	/**
	 * Each lookup pairs an exhibitor key with a staff id. The id form matches exactly, the name
	 * form matches the name, and the like-name forms match part of it.
	 */
	ViewExhibitorProjectManager getView(String exhibitorUniqueId, String staffUniqueId);

	ViewExhibitorProjectManager getViewByName(String companyName, String staffUniqueId);

	ViewExhibitorProjectManager getViewLikeName(String companyName, String staffUniqueId);

	List<ViewExhibitorProjectManager> getListLikeName(String companyName, String staffUniqueId);

	SmoaExhibitorProjectManager getExhibitorProjectManager(String exhibitorUniqueId, String uniqueId);

	/**
	 * The overload below takes only the exhibitor id, without the staff id.
	 */
	void updateLastTime(String exhibitorUniqueId, String uniqueId);

	/**
	 * Returns a raw List, so callers must know the element type themselves.
	 */
	List getOwnerTaskList(Integer taskId, String uniqueId);

	List getOwnerTaskList(String staffId);

	String getOwnerTaskNoFinish(String staffUniqueId, Integer taskId);

	/**
	 * Takes a combined view and a staff id but returns only the base-info entity.
	 */
	SmebExhibitorBaseinfo save(ViewExhibitorProjectManager view, String uniqueId);

	SmebExhibitorBaseinfo update(ViewExhibitorProjectManager view);

	/**
	 * Reports the outcome as a boolean instead of returning the removed entity.
	 */
	boolean delete(Integer id);

	/**
	 * These four contact-log operations each take and return a whole SmebContactLog, unlike the
	 * Object-based methods of the contact-log service.
	 */
	SmebContactLog saveContactLog(SmebContactLog contactLog);

	SmebContactLog insertContactLogByTimer(SmebContactLog contactLog);

	SmebContactLog updateContactLog(SmebContactLog contactLog);

	SmebContactLog deleteContactLog(SmebContactLog contactLog);

	List<SmebExhibitorAgentInfo> getAgentInfoList(String exhibitorUniqueId);

	void updateAgentInfoList(String exhibitorUniqueId, List<SmebExhibitorAgentInfo> agentInfoList);

	SmebExhibitorBaseinfo getByExhibitorUniqueId(String exhibitorUniqueId);

	void updateLastTime(String exhibitorUniqueId);

	void handleEnglishItems(String exhibitorUniqueId, String comFullNameEn, String comAddressEn);

	void updateExhibitorStatus(String exhibitorUniqueId, Integer status);

	SmebExhibitorBaseinfo update(SmebExhibitorBaseinfo newExhibitor);

	SmebExhibitorContact saveContact(SmebExhibitorContact contact);

	SmebExhibitorContact updateContact(SmebExhibitorContact newContact);

	boolean deleteContact(SmebExhibitorContact contact);

	/**
	 * Marks one contact of the exhibitor as master, on behalf of the given staff id, and reports
	 * the outcome as a boolean.
	 */
	boolean setContactMaster(String exhibitorUniqueId, String contactUniqueId, String staffUniqueId);

}
