package com.melritra.service.audience.companyManagement.face;

import com.melritra.service.audience.companyManagement.model.SmoaAudiCompanyManager;

import java.util.List;

/**
 * Company service contract; several methods take Object parameters, so argument types are checked
 * only by the implementation.
 */
public interface AudiCompanyService {

	SmoaAudiCompanyManager getComByUid(String comUniqueId);

	SmoaAudiCompanyManager saveObj(Object smoaAudiCompanyManager, Object[] type, String comUniqueId);

	SmoaAudiCompanyManager updateObj(Object saContacter, Object comUniqueId, Object[] type);

	void delete(Integer id);

	SmoaAudiCompanyManager getComByComName(String cnComName);

	SmoaAudiCompanyManager getUniqueIdByName(String string);

	List getComList();

	void deleteTermsByComUid(String comUniqueId);

	void deleteByComName(String string);

	void deleteByComUniqueId(String comUniqueId);

	List compList(String strojo);

	/**
	 * Only the shown signature is known; what the string argument means depends on the
	 * implementation.
	 */
	SmoaAudiCompanyManager insertComp(SmoaAudiCompanyManager m, String api);

	SmoaAudiCompanyManager updateSacm(Object m, Object uniqueId, Object[] list);

	void recover(Integer id);

	void delComp(Integer id);

}
