/*
 * Manages speaker records attached to an activity through one generic DAO. Single records are
 * fetched by id with HQL and saved, updated or deleted as entities, while deletePoByaid removes
 * every speaker of one activity in one HQL statement. The paged list filters on activity id and
 * type, counts the matches into the DataTables totals, then returns one page.
 */
package com.melritra.service.meeting.activities;

import com.melritra.core.view.DataTables;
import com.melritra.service.core.dao.impl.BaseDaoImpl;
import com.melritra.service.meeting.activities.face.SmoaActivitiesSpeakerService;
import com.melritra.service.meeting.activities.model.SmoaActivitiesSpeaker;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

/**
 * 
 * @ClassName:SmoaActivitiesSpeakerServiceImpl
 * @Description:演讲嘉宾面议Service实现
 *
 */
@Service
public class SmoaActivitiesSpeakerServiceImpl implements SmoaActivitiesSpeakerService {
	
	@Autowired
	private BaseDaoImpl<SmoaActivitiesSpeaker> baseDaoImpl;
	
	/**
	 * 
	* @Description 获取单个演讲嘉宾
	* @param id
	* @return SmoaActivitiesSpeaker
	 */
	@SuppressWarnings("unchecked")
	@Override
	public SmoaActivitiesSpeaker getSmoaActivitiesSpeaker(Integer id){
		String hsql = " from SmoaActivitiesSpeaker where id = ? ";
		List<Object> params = new ArrayList<Object>();
	    params.add(id);
	    return (SmoaActivitiesSpeaker) this.baseDaoImpl.getSingleByHsql(hsql,params);
	}

	/**
	 * 
	* @Description 分页获取所有演讲嘉宾面议
	* @param dTables
	* @param aid
	* @param type
	* @return List<SmoaActivitiesSpeaker>
	 */
	@Override
	public List<SmoaActivitiesSpeaker> getSpeakerListByUniqueId(
			DataTables dTables, Integer aid, Integer type) {
		StringBuffer hsql = new StringBuffer();
		List<Object> params = new ArrayList<Object>();
		// Activity id and type are bound first because their placeholders come first; the search
		// terms follow in the same order as their like clauses.
		hsql.append(" from SmoaActivitiesSpeaker where aid = ? and type = ? ");
		params.add(aid);
		params.add(type);
		//判断是否有搜索条件
		if (StringUtils.hasLength(dTables.getSSearch())){
			//姓名,职务
			hsql.append(" and (name like ? ");
			// Matches the term anywhere in name or job; with no search text only the activity and
			// type filter applies.
			params.add("%" + dTables.getSSearch() + "%");
			hsql.append(" or job like ?) ");
			params.add("%" + dTables.getSSearch() + "%");
		}
		if (StringUtils.hasLength(dTables.getSSortDir_0())){
			// 需要排序
			hsql.append(" order by createTime ");
			// Sorting is always on createTime; only asc in any letter case gives ascending order,
			// anything else gives descending.
			hsql.append("asc".equalsIgnoreCase(dTables.getSSortDir_0()) ? "asc" : "desc");
		}else{
			// 默认排序
			hsql.append(" order by createTime desc");
		}
		//获取总数量
		dTables.setITotalRecords(((Long) baseDaoImpl.getSingleByHsql(" select count(*) " + hsql.toString(), params)).intValue());
		// The count reuses the same query and params, and the display total is set equal to it, so
		// both totals are the filtered count.
		dTables.setITotalDisplayRecords(dTables.getITotalRecords());
		return baseDaoImpl.listByHql(hsql.toString(), params, dTables.getIDisplayStart(), dTables.getIDisplayLength());
	}

	/**
	 * 
	* @Description 修改smoaActivitiesSpeaker
	* @param smoaActivitiesSpeaker
	* @return void
	 */
	@Override
	public void updatePo(SmoaActivitiesSpeaker smoaActivitiesSpeaker){
		baseDaoImpl.updatePo(smoaActivitiesSpeaker);
	}
	
	/**
	 * 
	* @Description 保存smoaActivitiesSpeaker
	* @param smoaActivitiesSpeaker
	* @return void
	 */
	@Override
	public void savePo(SmoaActivitiesSpeaker smoaActivitiesSpeaker){
		baseDaoImpl.savePo(smoaActivitiesSpeaker);
	}
	
	/**
	 * 
	* @Description 删除smoaActivitiesSpeaker
	* @param smoaActivitiesSpeaker
	* @return void
	 */
	@Override
	public void deletePo(SmoaActivitiesSpeaker smoaActivitiesSpeaker){
		// Deletes the given entity, whereas deletePoByaid removes all speakers of an activity
		// without loading them.
		baseDaoImpl.deletePo(smoaActivitiesSpeaker);
	}

	/**
	 * 删除活动 aid 的全部嘉宾
	 */
	@Override
	public void deletePoByaid(Integer aid) {
		List<Object> params = new ArrayList<Object>();
		params.add(aid);
		// Bulk HQL delete on aid; an activity with no speakers affects no rows.
		baseDaoImpl.execHsql(" delete from SmoaActivitiesSpeaker where aid=? ", params);
	}
}
