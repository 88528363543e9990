/*
 * Manages activity questions and answers. It finds an enabled question by exact text within one
 * activity, looks one up by id, and serves a paged list for a DataTables view. Save, update and
 * delete go through a generic DAO, and there is also a bulk delete for all entries of one
 * activity.
 */
package com.melritra.service.meeting.activities;

import com.melritra.core.view.DataTables;
import com.melritra.service.core.dao.impl.BaseDaoImpl;
import com.melritra.service.meeting.activities.face.SmoaActivitiesQaService;
import com.melritra.service.meeting.activities.model.SmoaActivitiesQa;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

/**
 * @Description: 活动服务层接口实现
 */
@Service
public class SmoaActivitiesQaServiceImpl implements SmoaActivitiesQaService {

	@Autowired
	private BaseDaoImpl<SmoaActivitiesQa> baseDaoImpl;
	
	/**
	 * @Description: 置顶状态的 问题
	 * @param aid
	 * @return
	 */
	@Override
	public SmoaActivitiesQa getQaPo(Integer aid,String question) {
		// Only enabled entries, with isable = 1, are considered. The question text must match
		// exactly, not by like.
		String hsql = " from SmoaActivitiesQa where isable = ? and aid = ? and question = ?  ";
		List param = new ArrayList();
		param.add(1);
		param.add(aid);
		param.add(question);
		List<SmoaActivitiesQa> qaList = baseDaoImpl.listByHql(hsql, param);
		// If several rows match, the first in list order wins. None, or a null list, gives null.
		if(qaList!=null&&qaList.size()!=0){
			return qaList.get(0);
		}
		else{
			return null;
		}
	}
	
	/**
	 * @Description: 根据id获取问答信息
	 * @param id
	 * @return
	 */
	@Override
	public SmoaActivitiesQa getSmoaActivitiesQa(Integer id) {
		String hsql = " from SmoaActivitiesQa where id = ? ";
		List param = new ArrayList();
		param.add(id);
		return (SmoaActivitiesQa) baseDaoImpl.getSingleByHsql(hsql, param);
	}

	/**
	 * @Description: 分页查询问答列表
	 * @param dTables
	 * @return
	 */
	@Override
	public List<SmoaActivitiesQa> getQaListByUniqueId(DataTables dTables) 
	{
		StringBuffer hsql = new StringBuffer();
		List params = new ArrayList();
		// "1 = 1" lets each optional clause start with "and". There is no activity filter here, so
		// the list covers all activities.
		hsql.append(" from SmoaActivitiesQa where 1 = 1 ");
		// search
		if (StringUtils.hasLength(dTables.getSSearch())) {
			// The search term is matched as a substring in either the question or the answer. The
			// wrapped value is added once per placeholder.
			hsql.append(" and (question like ? ");
			params.add("%" + dTables.getSSearch() + "%");
			hsql.append(" or answer like ?) ");
			params.add("%" + dTables.getSSearch() + "%");
		}
		// only asc/desc may reach the query
		if (StringUtils.hasLength(dTables.getSSortDir_0())) {
			hsql.append(" order by createTime " + ("asc".equalsIgnoreCase(dTables.getSSortDir_0()) ? "asc" : "desc"));
		} else {
			hsql.append(" order by createTime desc");
		}
		// The count reuses the filtered query text, and both record totals are set to it.
		dTables.setITotalRecords(((Long) baseDaoImpl
				.getSingleByHsql(" select count(*) " + hsql.toString(), params))
				.intValue());
		dTables.setITotalDisplayRecords(dTables.getITotalRecords());
		// Returns the requested page of the ordered, filtered results.
		return baseDaoImpl.listByHql(hsql.toString(), params,
				dTables.getIDisplayStart(), dTables.getIDisplayLength());
	}

	/**
	 * 方法说明：更新问答
	 */
	@Override
	public void updatePo(SmoaActivitiesQa smoaActivitiesQa) {
		baseDaoImpl.updatePo(smoaActivitiesQa);
	}
	
	/**
	 * 方法说明：添加问答
	 */
	@Override
	public void savePo(SmoaActivitiesQa smoaActivitiesQa) {
		baseDaoImpl.savePo(smoaActivitiesQa);
	}

	/**
	 * 方法说明：删除信息
	 */
	@Override
	public void deletePo(Integer id) {
		// Deletes by primary key.
		baseDaoImpl.deleteById(SmoaActivitiesQa.class, id);
	}

	/**
	 * 删除活动 aid 的全部问答
	 */
	@Override
	public void deletePoByaid(Integer aid) {
		// A single HQL delete removes every entry for the activity without loading the rows first.
		// An activity with no entries is left unchanged.
		List<Object> params = new ArrayList<Object>();
		params.add(aid);
		baseDaoImpl.execHsql(" delete from SmoaActivitiesQa where aid=? ", params);
	}
}
