/*
 * Declares lookup by id, save-or-update, and a listing of SmoaEmails records filtered by title
 * key, area id and staff id.
 */
package com.melritra.service.common.emails.face;

import com.melritra.service.common.emails.model.SmoaEmails;

import java.util.List;

public interface EmailService {
	
	public SmoaEmails getEmail(Integer id);
	
	public void saveOrUpdate(SmoaEmails email);
	
	public List<SmoaEmails> getList(String titleKey,Integer areaId,String staffUniqueId);
	
}
