/*
 * Reads system parameters through the shared DAO: the current fair edition, from which
 * queryEihiDate takes its time value, and exhibition halls and areas looked up by area, id or hall
 * name.
 */
package com.melritra.service.dailyOffice.staff.service.impl;

import com.melritra.service.core.dao.impl.BaseDaoImpl;
import com.melritra.service.dailyOffice.staff.face.ParamsService;
import com.melritra.service.dailyOffice.staff.model.SmoaFair;
import com.melritra.service.exhibition.management.area.model.SmebExhibitorArea;
import com.melritra.service.exhibition.management.area.model.SmebExhibitorHall;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 系统参数：本届展会（SmoaFair 中 curr = 1 的一届）与展馆
 */
@Service
public class ParamsServiceImpl implements ParamsService {

	@Autowired
	private BaseDaoImpl baseDaoImpl;

	/**
	 * 本届展会日期，没有本届时为 null
	 */
	@Override
	public String queryEihiDate() {
		SmoaFair fair = this.queryEihiInfo();
		// Returns the fair's time field as stored, with no parsing or formatting.
		return null == fair ? null : fair.getTime();
	}

	@Override
	public SmoaFair queryEihiInfo() {
		// Rows with curr = 1 are ordered by descending id, so the highest id comes first when
		// several are flagged current.
		return (SmoaFair) baseDaoImpl.getSingleByHsql(" from SmoaFair where curr = 1 order by id desc ", new ArrayList());
	}

	/**
	 * 所属区域为 topic 的展馆
	 */
	@Override
	public List<SmebExhibitorHall> queryOwnHalls(int topic) {
		// The topic argument is matched against the hall's areaId column.
		return baseDaoImpl.listByHql(" from SmebExhibitorHall where areaId = ? order by id ", topic);
	}

	@Override
	public SmebExhibitorArea getHallByid(Integer id) {
		List params = new ArrayList();
		params.add(id);
		// Queries SmebExhibitorArea by id, not SmebExhibitorHall.
		return (SmebExhibitorArea) baseDaoImpl.getSingleByHsql(" from SmebExhibitorArea where id = ? ", params);
	}

	@Override
	public SmebExhibitorHall getOwnHall(String name) {
		List params = new ArrayList();
		params.add(name);
		return (SmebExhibitorHall) baseDaoImpl.getSingleByHsql(" from SmebExhibitorHall where hall = ? ", params);
	}
}
