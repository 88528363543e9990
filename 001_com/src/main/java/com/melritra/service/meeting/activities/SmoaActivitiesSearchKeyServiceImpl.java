/*
 * Reads, saves and deletes activity search keywords and toggles their enabled flag through a typed
 * BaseDaoImpl. The flag update uses native SQL against the table; the other methods use HQL or the
 * DAO's save.
 */
package com.melritra.service.meeting.activities;

import com.melritra.service.core.dao.impl.BaseDaoImpl;
import com.melritra.service.meeting.activities.face.SmoaActivitiesSearchKeyService;
import com.melritra.service.meeting.activities.model.SmoaActivitiesSearchKey;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 活动检索关键字
 */
@Service
public class SmoaActivitiesSearchKeyServiceImpl implements SmoaActivitiesSearchKeyService {

	@Autowired
	private BaseDaoImpl<SmoaActivitiesSearchKey> baseDaoImpl;

	/**
	 * 根据id修改关键字启用标识
	 */
	@Override
	public void updateActivitiesFlag(Integer id, Integer flag) {
		// Native SQL names the table smoa_activities_search_key rather than the entity. The params
		// are added flag first, then id, to match the placeholder order.
		String sql = " update smoa_activities_search_key set flag = ? where id = ? ";
		List<Object> params = new ArrayList<Object>();
		params.add(flag);
		params.add(id);
		this.baseDaoImpl.execSql(sql, params);
	}

	@Override
	public SmoaActivitiesSearchKey getSmoaActivitiesSearchKey(Integer id) {
		String hsql = " from SmoaActivitiesSearchKey where id = ? ";
		List<Object> params = new ArrayList<Object>();
		params.add(id);
		return (SmoaActivitiesSearchKey) this.baseDaoImpl.getSingleByHsql(hsql, params);
	}

	@Override
	public void savePo(SmoaActivitiesSearchKey smoaActivitiesSearchKey) {
		baseDaoImpl.savePo(smoaActivitiesSearchKey);
	}

	@Override
	public void deleteById(Integer id) {
		List<Object> params = new ArrayList<Object>();
		params.add(id);
		// A bulk HQL delete removes the row without loading it first, and an id with no row
		// deletes nothing.
		baseDaoImpl.execHsql(" delete from SmoaActivitiesSearchKey where id=? ", params);
	}
}
