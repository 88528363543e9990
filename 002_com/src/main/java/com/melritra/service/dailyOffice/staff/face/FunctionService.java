/*
 * Declares lookups that return SmoaFunction lists by uniqueId, by uniqueId and area, or by fairId,
 * plus an Integer-to-Integer map and a top-menu action string.
 */
package com.melritra.service.dailyOffice.staff.face;

import com.melritra.service.dailyOffice.staff.model.SmoaFunction;

import java.util.List;
import java.util.Map;

public interface FunctionService {
	public List<SmoaFunction> getFunction(String uniqueId);

	public List<SmoaFunction> getFunction(String uniqueId, int areaId);

	Map<Integer, Integer> getl1AndTopMap();

	List<SmoaFunction> getFunction(int fairId);
	
	public String getTopMenuAction(Integer topMenuId,String uniqueId);
}
