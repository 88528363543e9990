/*
 * Queries enrollments for activities. It counts the enrollments in an activity, finds one user's
 * enrollment, optionally only one created before a given time, and lists enrollments either in
 * full or one page at a time for a DataTables view. The paged list builds its HQL step by step. It
 * runs a count over the same text and parameters and stores the total on the DataTables object.
 * Then it fetches the requested page.
 */
package com.melritra.service.meeting.activities;

import com.melritra.core.view.DataTables;
import com.melritra.service.core.dao.impl.BaseDaoImpl;
import com.melritra.service.meeting.activities.face.SmoaActivitiesEnrollService;
import com.melritra.service.meeting.activities.model.SmoaActivities;
import com.melritra.service.meeting.activities.model.SmoaActivitiesEnroll;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

/**
 * 活动报名 
 *
 */
@Service
public class SmoaActivitiesEnrollServiceImpl implements SmoaActivitiesEnrollService{
	@Autowired
	private BaseDaoImpl<SmoaActivities> baseDaoImpl;
	
	@Override
	public Long getActivitiesEnrollCount(Integer aid) {
		// HQL count returns a Long, hence the cast. An activity with no enrollments counts 0.
		String hsql = " select count(id) from SmoaActivitiesEnroll where aid = ? ";
		List params = new ArrayList();
		params.add(aid);
		return (Long) baseDaoImpl.getSingleByHsql(hsql, params);
	}
	
	@Override
	public SmoaActivitiesEnroll hasEnrolled(String userUniqueId ,Integer aid) {
		// The user's unique id and the activity id together identify one enrollment.
		String hsql = " from SmoaActivitiesEnroll where uniqueId = ? and aid = ? ";
		List params = new ArrayList();
		params.add(userUniqueId);
		params.add(aid);
		return (SmoaActivitiesEnroll) baseDaoImpl.getSingleByHsql(hsql, params);
	}
	
	@Override
	public SmoaActivitiesEnroll hasEnrolledByPrior(String userUniqueId ,Integer aid,Date holdTime) {
		// Only enrollments created before holdTime match.
		String hsql = " from SmoaActivitiesEnroll where uniqueId = ? and aid = ? and createTime < ? ";
		List params = new ArrayList();
		params.add(userUniqueId);
		params.add(aid);
		params.add(holdTime);
		return (SmoaActivitiesEnroll) baseDaoImpl.getSingleByHsql(hsql, params);
	}

	@Override
	public List<SmoaActivitiesEnroll> getSmoaActivitiesEnrollList(Integer aid) {
		// Newest enrollments come first.
		String hsql = " from SmoaActivitiesEnroll where aid = ? order by createTime desc ";
		List param = new ArrayList();
		param.add(aid);
		return baseDaoImpl.listByHql(hsql, param);
	}

	/**
	 * 报名信息列表
	 */
	@Override
	public List<SmoaActivitiesEnroll> getSmoaActivitiesEnrollList(DataTables dTables, Integer aid) {
		// aid is the first placeholder, so it is added first. Later clauses append their
		// parameters in the same order they appear in the text.
		StringBuffer hsql = new StringBuffer(" from SmoaActivitiesEnroll where aid = ? ");
		List param = new ArrayList();
		param.add(aid);
		// The single search term is matched against nickname, real name, phone and email. The same
		// wrapped value is therefore added four times, once per placeholder. The parentheses keep
		// the ORs inside the aid filter.
		if (StringUtils.hasLength(dTables.getSSearch())) {
			hsql.append(" and (nickname like ? ");
			param.add("%" + dTables.getSSearch() + "%");
			hsql.append(" or realName like ? ");
			param.add("%" + dTables.getSSearch() + "%");
			hsql.append(" or telphone like ? ");
			param.add("%" + dTables.getSSearch() + "%");
			hsql.append(" or email like ?) ");
			param.add("%" + dTables.getSSearch() + "%");
		}
		// only asc/desc may reach the query
		if (StringUtils.hasLength(dTables.getSSortDir_0()))
			hsql.append(" order by createTime " + ("asc".equalsIgnoreCase(dTables.getSSortDir_0()) ? "asc" : "desc"));
		else
			hsql.append(" order by createTime desc");
		// Putting "select count(*)" in front of the built query reuses every filter and parameter.
		// Both totals are set to this filtered count.
		dTables.setITotalRecords(((Long) baseDaoImpl.getSingleByHsql(" select count(*) "+hsql.toString(), param)).intValue());
		dTables.setITotalDisplayRecords(dTables.getITotalRecords());
		// Fetches one page, from the DataTables start offset with the given page length.
		return baseDaoImpl.listByHql(hsql.toString(), param, dTables.getIDisplayStart(), dTables.getIDisplayLength());
	}
}
