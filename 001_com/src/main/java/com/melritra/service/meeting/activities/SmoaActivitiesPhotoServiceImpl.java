/*
 * Stores and queries the photos attached to activities. It offers a lookup by id and a paged,
 * searchable list for a DataTables view, and it passes update, save and delete calls straight to a
 * generic DAO.
 */
package com.melritra.service.meeting.activities;

import com.melritra.core.view.DataTables;
import com.melritra.service.core.dao.impl.BaseDaoImpl;
import com.melritra.service.meeting.activities.face.SmoaActivitiesPhotoService;
import com.melritra.service.meeting.activities.model.SmoaActivitiesPhoto;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

/**
 * @Description: 活动服务层接口实现
 */
@Service
public class SmoaActivitiesPhotoServiceImpl implements SmoaActivitiesPhotoService {

	@Autowired
	private BaseDaoImpl<SmoaActivitiesPhoto> baseDaoImpl;
	
	/**
	 * @Description: 根据id获取活动图片
	 * @param id
	 * @return
	 */
	@Override
	public SmoaActivitiesPhoto getSmoaActivitiesPhoto(Integer id) {
		// The id lookup goes through an HQL query rather than getById, and the single matching row
		// is returned.
		String hsql = " from SmoaActivitiesPhoto where id = ? ";
		List param = new ArrayList();
		param.add(id);
		return (SmoaActivitiesPhoto) baseDaoImpl.getSingleByHsql(hsql, param);
	}

	/**
	 * @Description: 分页查询指定类型和活动的图片列表
	 * @param dTables
	 * @param type
	 * @param aid
	 * @return
	 */
	@Override
	public List<SmoaActivitiesPhoto> getPhotoListByUniqueId(DataTables dTables, Integer type, Integer aid) {
		StringBuffer hsql = new StringBuffer();
		List params = new ArrayList();
		// Photos must match both the type and the activity. The two parameters follow that
		// placeholder order.
		hsql.append(" from SmoaActivitiesPhoto where type = ? and aid = ?  ");
		params.add(type);
		params.add(aid);
		if (StringUtils.hasLength(dTables.getSSearch())) {
			// When a search term is present, only the remark is searched, as a substring.
			hsql.append(" and (remark like ? )");
			params.add("%" + dTables.getSSearch() + "%");
		}
		// only asc/desc may reach the query
		if (StringUtils.hasLength(dTables.getSSortDir_0())) {
			// The sort direction becomes "asc" only for a case-insensitive "asc". Any other
			// non-empty value gives "desc".
			hsql.append(" order by createTime " + ("asc".equalsIgnoreCase(dTables.getSSortDir_0()) ? "asc" : "desc"));
		} else {
			hsql.append(" order by createTime desc");
		}
		// The count runs over the same filtered query, so the total matches what is paged. Display
		// and total counts are set equal.
		dTables.setITotalRecords(((Long) baseDaoImpl
				.getSingleByHsql(" select count(*) " + hsql.toString(), params))
				.intValue());
		dTables.setITotalDisplayRecords(dTables.getITotalRecords());
		// Returns one page, starting at the DataTables offset and limited to its page length.
		return baseDaoImpl.listByHql(hsql.toString(), params,
				dTables.getIDisplayStart(), dTables.getIDisplayLength());
	}

	/**
	 * 方法说明：更新图片
	 */
	@Override
	public void updatePo(SmoaActivitiesPhoto smoaActivitiesPhoto) {
		// Passes straight to the DAO, as do savePo and deletePo below.
		baseDaoImpl.updatePo(smoaActivitiesPhoto);
	}
	
	/**
	 * 方法说明：添加图片
	 */
	@Override
	public void savePo(SmoaActivitiesPhoto smoaActivitiesPhoto) {
		baseDaoImpl.savePo(smoaActivitiesPhoto);
	}

	/**
	 * 方法说明：删除信息
	 */
	@Override
	public void deletePo(SmoaActivitiesPhoto smoaActivitiesPhoto) {
		baseDaoImpl.deletePo(smoaActivitiesPhoto);
	}

}
