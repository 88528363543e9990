/*
 * Declares queries for the current fair, returned either as a string or as a SmoaFair record, and
 * lookups of exhibitor halls and areas.
 */
package com.melritra.service.dailyOffice.staff.face;

import com.melritra.service.dailyOffice.staff.model.SmoaFair;
import com.melritra.service.exhibition.management.area.model.SmebExhibitorArea;
import com.melritra.service.exhibition.management.area.model.SmebExhibitorHall;

import java.util.List;

public interface ParamsService {
	/**
	 * 获取本届
	 * @return
	 */
	public String queryEihiDate();


	/**
	 * 获取本届信息
	 * @return
	 */
	SmoaFair queryEihiInfo();

	/**
	 * Returns the halls of the given area.
	 */
	public List<SmebExhibitorHall> queryOwnHalls(int areaId);
	
	/**
	 * Despite its name, this returns a SmebExhibitorArea by id, while getOwnHall finds a
	 * SmebExhibitorHall by name.
	 */
	public SmebExhibitorArea getHallByid(Integer id);
	
	public SmebExhibitorHall getOwnHall(String name);

}
