/*
 * Declares access to menu functions and staff status. It covers maps of first- and second-level
 * functions keyed by String, lookups by level, parent title, title and id, and child functions
 * grouped by level. Staff details and status are looked up by unique id, and functions and staff
 * status records can be saved, updated and deleted. Several methods take or return untyped Object
 * or raw List, so callers must know the real types.
 */
package com.melritra.service.dailyOffice.SystemFunction.face;

import com.melritra.service.dailyOffice.SystemFunction.model.ViewStaffFunction;
import com.melritra.service.dailyOffice.staff.model.SmoaFunction;
import com.melritra.service.dailyOffice.staff.model.SmoaStaffStatus;

import java.util.List;
import java.util.Map;

public interface SystemFunctionService {
	public Map<String, SmoaFunction> getOneLevel();
	
	public Map<String, SmoaFunction> getTwoLevel();
	
	public List<SmoaFunction> getFunction(Integer levels);
	
	//根据父级菜单的title查询
	public List<SmoaFunction> getFunctionByFatherTitle(String fatherTitle);

	/**
	 * Returns a primitive int, so an unknown title cannot be reported as null.
	 */
	public int getIdByTitle(String title);

	//条件：若查询I级菜单，levels值传1，查询II级，Levels值传2，依次类推
	public Map<String, List<SmoaFunction>> getSubFuncsByLevels(Integer levels);
	
	public List getStaffList();
	
	public SmoaFunction getFunctionById(Integer functionId);
	
	public List getFunctionList();
	
	public ViewStaffFunction getStaffInfoByUniqueId(String uniqueId);
	
	public SmoaStaffStatus getStaffStatusByUniqueId(String uniqueId);
	
	/**
	 * Accepts any object yet returns a SmoaStaffStatus, so callers depend on the implementation's
	 * cast.
	 */
	public SmoaStaffStatus saveManageObj(Object saveObj,String staffName);
	
	/**
	 * Takes the old and new objects as a pair, so the caller must supply the current state next to
	 * the changed one.
	 */
	public SmoaStaffStatus updateSubObj(Object oldObj,Object newObj);
	
	public void deleteById(Integer id);
	
	public void deleteByIds(Integer id);
	
	public List<SmoaFunction> getPidList();
	
	public List<SmoaStaffStatus> getFuncList();
	
	public SmoaFunction saveFunc(SmoaFunction smoaFunction);
	
	/**
	 * Follows the same old-and-new pattern as updateSubObj but returns the SmoaFunction.
	 */
	public SmoaFunction updateFunc(Object oldObj,Object newObj);
}
