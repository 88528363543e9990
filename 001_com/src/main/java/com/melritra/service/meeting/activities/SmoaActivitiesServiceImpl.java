/*
 * Reads and writes activity records through one injected generic DAO. Single-column changes
 * (status, sign-up opening, roll flag, top flag) go straight to the smoa_activities table as
 * parameterised SQL, while lookups, counts, deletes and paged lists use HQL against the
 * SmoaActivities entity. Both paged list methods build a filter, run a count over it to fill the
 * DataTables totals, then fetch one page of rows. saveOrUpdateByUniqueId either updates a loaded
 * record or inserts a new one with starting values.
 */
package com.melritra.service.meeting.activities;

import com.melritra.core.view.DataTables;
import com.melritra.service.core.dao.impl.BaseDaoImpl;
import com.melritra.service.meeting.activities.face.SmoaActivitiesService;
import com.melritra.service.meeting.activities.model.SmoaActivities;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

/**
 * 
 * @ClassName:SmoaActivitiesServiceImpl
 * @Description:业务信息service实现类
 *
 */
@Service
public class SmoaActivitiesServiceImpl implements SmoaActivitiesService {
	
	/**
	 * Typed to SmoaActivities, so the HQL and entity calls here work on that entity, while the raw
	 * SQL calls name the smoa_activities table directly.
	 */
	@Autowired
	private BaseDaoImpl<SmoaActivities> baseDaoImpl;
	
	/**
	 * 
	 * @Description:根据业务id修改业务状态（启用禁用）
	 * @param id 业务id
	 * @param status 业务状态
	 *	@return void
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void updateActivitiesStatus(Integer id, Integer status) {
		String sql = " update smoa_activities set status = ? where id = ? ";
		List<Object> params = new ArrayList<Object>();
	    // Parameters are bound by position, so status must be added before id to match the order
	    // of the two placeholders.
	    params.add(status);
	    params.add(id);
	    this.baseDaoImpl.execSql(sql, params);  
	}
	
	/**
	 * 
	 * @Description:根据业务id修改报名开放状态
	 * @param id 业务id
	 * @param openSign 报名开放状态
	 *	@return void
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void updateActivitiesOpenSign(Integer id, Integer openSign) {
		String sql = " update smoa_activities set open_sign = ? where id = ? ";
		List<Object> params = new ArrayList<Object>();
	    params.add(openSign);
	    params.add(id);
	    this.baseDaoImpl.execSql(sql, params);  
	}
	
	/**
	 * 
	 * @Description 通过id获取活动
	 * @param id
	 * @return SmoaActivities
	 */
	@SuppressWarnings("unchecked")
	@Override
	public SmoaActivities getSmoaActivities(Integer id) {
		String hsql = " from SmoaActivities where id = ? ";
		List<Object> params = new ArrayList<Object>();
	    params.add(id);
	    // The cast relies on the HQL selecting whole SmoaActivities rows; saveOrUpdateByUniqueId
	    // tests whatever this returns for null to choose between update and insert.
	    return (SmoaActivities) this.baseDaoImpl.getSingleByHsql(hsql,params);
	}
	
	/**
	 * 
	* @Description 分页查找未结束的活动
	* @param dTables
	* @return List<SmoaActivities>
	 */
	@Override
	public List<SmoaActivities> getToHoldListByUniqueId(DataTables dTables) {
		StringBuffer hsql = new StringBuffer();
		List<Object> params = new ArrayList<Object>();
		// Keeps activities whose end time has not passed, including one ending exactly now;
		// getPastListByUniqueId uses the strict opposite test, so the two lists never overlap.
		hsql.append(" from SmoaActivities where endTime >= now() ");
		
		//判断是否有搜索条件
		if (StringUtils.hasLength(dTables.getSSearch())){
			//活动主题,简介,主办单位,关键字
			hsql.append(" and (title like ? ");
			// The same search term is bound four times, once per like placeholder, wrapped in % so
			// it matches anywhere; for example the term ab becomes %ab% and matches any title,
			// brief, host unit or keyword containing ab.
			params.add("%" + dTables.getSSearch() + "%");
			hsql.append(" or brief like ? ");
			params.add("%" + dTables.getSSearch() + "%");
			hsql.append(" or holdUnit like ? ");
			params.add("%" + dTables.getSSearch() + "%");
			hsql.append(" or keyword like ?) ");
			params.add("%" + dTables.getSSearch() + "%");
		}
		
		if (StringUtils.hasLength(dTables.getSSortDir_0())){
			// 需要排序
			hsql.append(" order by createTime ");
			// Only createTime is ever sorted on; asc in any letter case such as ASC sorts
			// ascending, while desc or any other value sorts descending.
			hsql.append("asc".equalsIgnoreCase(dTables.getSSortDir_0()) ? "asc" : "desc");
		}else{
			// 默认排序
			hsql.append(" order by createTime desc");
		}
		
		//获取总数量
		dTables.setITotalRecords(((Long) baseDaoImpl.getSingleByHsql(" select count(*) " + hsql.toString(), params)).intValue());
		// The count query prefixes the whole built query, filter and ordering included, and binds
		// the same params, so the total reflects the search; the display total is set to the same
		// number, so the grid sees filtered and overall totals as equal.
		dTables.setITotalDisplayRecords(dTables.getITotalRecords());
		// Returns one page: rows starting at iDisplayStart, at most iDisplayLength of them, in the
		// order built above.
		return baseDaoImpl.listByHql(hsql.toString(), params, dTables.getIDisplayStart(), dTables.getIDisplayLength());
	}
	
	/**
	 * 
	* @Description 分页查找已结束的活动
	* @param dTables
	* @return List<SmoaActivities>
	 */
	@Override
	public List<SmoaActivities> getPastListByUniqueId(DataTables dTables) {
		StringBuffer hsql = new StringBuffer();
		List<Object> params = new ArrayList<Object>();
		// Same as getToHoldListByUniqueId with the end-time test reversed; search, ordering,
		// counting and paging are identical.
		hsql.append(" from SmoaActivities where endTime < now() ");
		
		//判断是否有搜索条件
		if (StringUtils.hasLength(dTables.getSSearch())){
			//活动主题,简介,主办单位,关键字
			hsql.append(" and (title like ? ");
			params.add("%" + dTables.getSSearch() + "%");
			hsql.append(" or brief like ? ");
			params.add("%" + dTables.getSSearch() + "%");
			hsql.append(" or holdUnit like ? ");
			params.add("%" + dTables.getSSearch() + "%");
			hsql.append(" or keyword like ?) ");
			params.add("%" + dTables.getSSearch() + "%");
		}
		
		if (StringUtils.hasLength(dTables.getSSortDir_0())){
			// 需要排序
			hsql.append(" order by createTime ");
			hsql.append("asc".equalsIgnoreCase(dTables.getSSortDir_0()) ? "asc" : "desc");
		}else{
			// 默认排序
			hsql.append(" order by createTime desc");
		}
		
		//获取总数量
		dTables.setITotalRecords(((Long) baseDaoImpl.getSingleByHsql(" select count(*) " + hsql.toString(), params)).intValue());
		dTables.setITotalDisplayRecords(dTables.getITotalRecords());
		return baseDaoImpl.listByHql(hsql.toString(), params, dTables.getIDisplayStart(), dTables.getIDisplayLength());
	}
	
	/**
	 * 
	* @Description 保存或者修改活动
	* @param simmActivities
	* @param type
	* @return void
	 */
	@SuppressWarnings({ "unchecked" })
	@Override
	public void saveOrUpdateByUniqueId(SmoaActivities simmActivities, int type) {
		SmoaActivities reSimmActivities = null;
		// Only a positive id triggers a lookup; a null, zero or negative id, or an id with no
		// stored record, leaves reSimmActivities null and leads to an insert.
		if(null != simmActivities && null != simmActivities.getId() && simmActivities.getId() > 0){
			reSimmActivities = getSmoaActivities(simmActivities.getId());
		}
		if(null != reSimmActivities){
			// Type 1 overwrites twelve editable fields on the loaded record, nulls from the input
			// included, but never the content; any other type is a content edit.
			if(type == 1){
				reSimmActivities.setTitle(simmActivities.getTitle());
				reSimmActivities.setBrief(simmActivities.getBrief());
				reSimmActivities.setAddress(simmActivities.getAddress());
				reSimmActivities.setContactWay(simmActivities.getContactWay());
				reSimmActivities.setSignTime(simmActivities.getSignTime());
				reSimmActivities.setHoldTime(simmActivities.getHoldTime());
				reSimmActivities.setEndTime(simmActivities.getEndTime());
				reSimmActivities.setLogo(simmActivities.getLogo());
				reSimmActivities.setHoldUnit(simmActivities.getHoldUnit());
				reSimmActivities.setKeyword(simmActivities.getKeyword());
				reSimmActivities.setFlow(simmActivities.getFlow());
				reSimmActivities.setHoldUnitImg(simmActivities.getHoldUnitImg());
			} else {
				//地址和简介有值时才更新
				if(StringUtils.hasLength(simmActivities.getAddress())){
					reSimmActivities.setAddress(simmActivities.getAddress());
				}
				if(StringUtils.hasLength(simmActivities.getBrief())){
					reSimmActivities.setBrief(simmActivities.getBrief());
				}
				// Unlike address and brief, content is always copied, so an empty or null content
				// in the input replaces the stored one.
				reSimmActivities.setContent(simmActivities.getContent());
			}
			// Updates the loaded record rather than the argument, so fields not copied above keep
			// their stored values.
			baseDaoImpl.updatePo(reSimmActivities);
		}else{
			// New records get fixed starting values; any simmCoin, status, open count, content,
			// comUniqueId or top flag set by the caller is overwritten here.
			simmActivities.setCreateTime(new Date());
			simmActivities.setSimmCoin("10");    //活动报名SIMM币赠送数量
			simmActivities.setStatus(0);        //活动状态
			simmActivities.setOpenCount(0);     //打开人数
			simmActivities.setContent("");      //内容
			simmActivities.setComUniqueId("");  //所属
			simmActivities.setIsTop(0);  //置顶
			baseDaoImpl.savePo(simmActivities);
		}
	}

	/**
	* @Description 更新置顶
	* @param id
	* @param isTop
	* @return Integer
	 */
	@SuppressWarnings("unchecked")
	@Override
	public Integer updateActTopStatus(Integer id, Integer isTop) {
		// The isTop argument is the current flag, and the method flips it for this id only. Passing
		// 0 sets is_top to 1 and passing 1 sets it to 0. Any other value changes nothing and
		// returns 0. A null isTop throws on unboxing.
		if(isTop == 0){
			List<Object> params = new ArrayList<Object>();
			String sql = "update smoa_activities set is_top = ? where id = ? ";
			params.add(1);
			params.add(id);
			this.baseDaoImpl.execSql(sql, params);
			// Returns 1 whenever an update is issued, whether or not a row with this id exists.
			return 1;
		}else if(isTop == 1){
			List<Object> params = new ArrayList<Object>();
			String sql = "update smoa_activities set is_top = ? where id = ? ";
			params.add(0);
			params.add(id);
			this.baseDaoImpl.execSql(sql, params);
			return 1;
		}else{
			return 0;
		}
	}
  
	/**
	 * 
	* @Description 保存smoa_activities
	* @param smoaActivities
	* @return void
	 */
	@Override
	public void savePo(SmoaActivities smoaActivities) {
		// Inserts the entity as given, with none of the starting values that
		// saveOrUpdateByUniqueId applies.
		baseDaoImpl.savePo(smoaActivities);
	}

	/**
	 * 
	 * @Description:根据业务id修改大屏点赞滚动列表开启状态
	 * @param id 业务id
	 * @param isRoll 开启状态
	 *	@return void
	 */
	@Override
	public void updateActivitiesIsRoll(Integer id, Integer isRoll) {
		String sql = " update smoa_activities set is_roll = ? where id = ? ";
		List<Object> params = new ArrayList<Object>();
	    params.add(isRoll);
	    params.add(id);
	    this.baseDaoImpl.execSql(sql, params);
	}

	@Override
	public void deleteById(Integer id) {
		List<Object> params = new ArrayList<Object>();
		params.add(id);
		// Bulk HQL delete by id, so no entity is loaded first.
		baseDaoImpl.execHsql(" delete from SmoaActivities where id=? ", params);
	}

	/**
	 * 开启了大屏点赞滚动列表（isRoll 为 1）的活动数
	 */
	@Override
	public int isRollList() {
		List<Object> params = new ArrayList<Object>();
		params.add(1);
		Long count = (Long) baseDaoImpl.getSingleByHsql(" select count(id) from SmoaActivities where isRoll = ? ", params);
		// A null count is treated as zero; otherwise the Long is narrowed to int.
		return null == count ? 0 : count.intValue();
	}
}
