/*
 * Declares company-record operations keyed by database id, company unique id or company name.
 * These cover lookups, saving and updating from untyped objects with parameter arrays, several
 * deletion paths, recovery by id, and removal of terms by company unique id.
 */
package com.melritra.service.audience.companyManagement.face;

import com.melritra.service.audience.companyManagement.model.SmoaAudiCompanyManager;

import java.util.List;

public interface AudiCompanyService {

	SmoaAudiCompanyManager getComByUid(String comUniqueId);

	SmoaAudiCompanyManager saveObj(Object saveObj, Object[] oParams, String comName);

	SmoaAudiCompanyManager updateObj(Object oldObj, Object newObj, Object[] oParams);

	void delete(Integer id);

	SmoaAudiCompanyManager getComByComName(String cnComName);

	SmoaAudiCompanyManager getUniqueIdByName(String comName);

	List getComList();

	void deleteTermsByComUid(String comUniqueId);

	void deleteByComName(String comName);

	void deleteByComUniqueId(String comUniqueId);

	List compList(String comTermsId);

	/**
	 * Returns the company with the given name, or saves the passed company under that name if
	 * none exists.
	 */
	SmoaAudiCompanyManager insertComp(SmoaAudiCompanyManager company, String comName);

	SmoaAudiCompanyManager updateSacm(Object oldObj, Object newObj, Object[] oParams);

	/**
	 * Like delComp below, this takes the integer database id rather than the string company unique
	 * id.
	 */
	void recover(Integer id);

	void delComp(Integer id);

}
