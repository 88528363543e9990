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
	 * The topic value is passed as a plain int with no meaning defined in this interface.
	 */
	public List<SmebExhibitorHall> queryOwnHalls(int topic);
	
	public SmebExhibitorArea getHallByid(Integer id);
	
	public SmebExhibitorHall getOwnHall(String name);

}
