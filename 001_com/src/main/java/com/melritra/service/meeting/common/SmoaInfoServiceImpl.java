/*
 * Stores and lists meeting information entries, each tied to a meeting id and a type, through one
 * generic DAO. getInfoListByMid filters by type and meeting, optionally by title, counts the
 * matches into the DataTables totals and returns one page; the other methods fetch, save, update
 * or delete single entries.
 */
package com.melritra.service.meeting.common;

import com.melritra.core.view.DataTables;
import com.melritra.service.core.dao.impl.BaseDaoImpl;
import com.melritra.service.meeting.common.face.SmoaInfoService;
import com.melritra.service.meeting.common.model.SmoaMeetingInfo;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

/**
 * @ClassName SmoaInfoServiceImpl
* @Description SmoaMeetingInfo service实现类
 */
@Service
public class SmoaInfoServiceImpl implements SmoaInfoService{

	@Autowired
	private BaseDaoImpl<SmoaMeetingInfo> baseDaoImpl; 
	
	/**
	 * 获取单个SmoaMeetingInfo
	 * 
	 * @param id
	 * 
	 * @return
	 */
	@SuppressWarnings("unchecked")
	public SmoaMeetingInfo getSmoaMeetingInfo(Integer id){
		String hsql = " from SmoaMeetingInfo where id = ? ";
		List<Object> params = new ArrayList<Object>();
	    params.add(id);
	    return (SmoaMeetingInfo) this.baseDaoImpl.getSingleByHsql(hsql,params);
	}

	/**
	 * 	
	* @Description 页面信息list
	* @param dTables
	* @param type
	* @param mid
	* @return List<SmoaMeetingInfo>
	 */
	@Override
	public List<SmoaMeetingInfo> getInfoListByMid(DataTables dTables, Integer type, Integer mid){
		StringBuffer hsql = new StringBuffer();
		List<Object> params = new ArrayList<Object>();
		hsql.append(" from SmoaMeetingInfo where type = ? and mid = ?  ");
		
		// type is added before mid to match the placeholder order in the where clause; swapping
		// them would filter on the wrong columns.
		params.add(type);
		params.add(mid);
		//判断是否有搜索条件
		if (StringUtils.hasLength(dTables.getSSearch())){
			//标题
			hsql.append(" and (title like ? )");
			// Only the title is searched, for the term anywhere in it; for example a term of
			// agenda becomes %agenda%.
			params.add("%" + dTables.getSSearch() + "%");
		}
		
		if (StringUtils.hasLength(dTables.getSSortDir_0())){
			// 需要排序
			hsql.append(" order by createTime ");
			// Any direction other than asc, ignoring case, sorts newest createTime first.
			hsql.append("asc".equalsIgnoreCase(dTables.getSSortDir_0()) ? "asc" : "desc");
		}else{
			// 默认排序
			hsql.append(" order by createTime desc");
		}
		//获取总数量
		dTables.setITotalRecords(((Long) baseDaoImpl.getSingleByHsql(" select count(*) " + hsql.toString(), params)).intValue());
		// Both totals get the filtered count, since the count query carries the same where clause
		// and params.
		dTables.setITotalDisplayRecords(dTables.getITotalRecords());
		return baseDaoImpl.listByHql(hsql.toString(), params, dTables.getIDisplayStart(), dTables.getIDisplayLength());
		
	}
	
	/**
	 * 	
	* @Description 根据ID删除SmoaMeetingInfo
	* @param id
	* @return void
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void deleteById(Integer id){
		List<Object> params = new ArrayList<Object>();
	    params.add(id);
		// Bulk HQL delete by id, so no entity is loaded first.
		baseDaoImpl.execHsql(" delete from SmoaMeetingInfo where id=? ", params);
	}
	
	
	@Override
	public void updatePo(SmoaMeetingInfo smoaMeetingInfo) {
		baseDaoImpl.updatePo(smoaMeetingInfo);
	}
	@Override
	public void savePo(SmoaMeetingInfo smoaMeetingInfo) {
		baseDaoImpl.savePo(smoaMeetingInfo);
	}
}
