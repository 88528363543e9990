/*
 * Declares the service for sub-tasks and the staff linked to whole missions: lookups by numeric or
 * unique id, paged lists of sub-task view rows, generic save, update and delete calls, and status
 * changes. Sub-tasks, staff links and whole missions are tied together by the whole mission's
 * unique id string.
 */
package com.melritra.service.dailyOffice.mission.face;

import com.melritra.service.dailyOffice.mission.model.SmoaMissionStaffManage;
import com.melritra.service.dailyOffice.mission.model.SmoaMissionSub;
import com.melritra.service.dailyOffice.mission.model.SmoaMissionWhole;
import com.melritra.service.dailyOffice.mission.model.ViewMissionSub;
import com.melritra.service.dailyOffice.staff.model.SmoaStaffBaseinfo;

import java.util.Date;
import java.util.List;

/**
 * 子任务及其人员：保存、修改、状态与列表
 */
public interface MissionSubService {

	/**
	 * Looks up by the numeric id; getDetailByUId below takes the uniqueId string instead.
	 */
	public SmoaMissionSub getDetailById(Integer id);

	public SmoaMissionSub getDetailByUId(String uid);

	public SmoaMissionStaffManage getRelationById(Integer id);

	public SmoaMissionWhole getWholeDetailById(Integer id);

	public SmoaMissionWhole getWholeDetailByUid(String uid);

	public List<SmoaMissionStaffManage> getSubStaffList(String wholeUid);

	/**
	 * page and limit pick one page of ViewMissionSub rows for the given whole mission id.
	 */
	public List<ViewMissionSub> getList(String wholeUniqueId, int page, int limit);

	public ViewMissionSub getDetailBySubId(Integer id);

	/**
	 * Takes the object to save as a plain Object together with an Object[] of extra values, yet
	 * its result is typed SmoaMissionSub.
	 */
	public SmoaMissionSub saveObj(Object saveObj, Object[] oParams);

	public SmoaMissionStaffManage saveManageObj(Object saveObj, Object[] oParams);

	public SmoaMissionStaffManage getSubByUid(String wholeUid, String staffName);

	/**
	 * Takes the old and new objects plus an Object[] of extra values; the result is a
	 * SmoaMissionStaffManage.
	 */
	public SmoaMissionStaffManage updateSubObj(Object oldObj, Object newObj, Object[] oParams);

	public SmoaMissionSub updateObj(Object oldObj, Object newObj, Object[] oParams);

	public SmoaMissionStaffManage deleteObj(SmoaMissionStaffManage deleteObj);

	/**
	 * role takes the codes from SmoaMissionStaffManage: 1 main head, 2 sub-task head, 3
	 * participant.
	 */
	public List<SmoaMissionStaffManage> getMissionUniqueId(String staffUniqueId, Integer role);

	public List<SmoaStaffBaseinfo> getDepartmentByPid(Integer did);

	public void updateSubMissionStatus(String subMissionId, int status);

	/**
	 * Besides the whole mission id and paging, takes a start and end time, a status and a level;
	 * the boxed Integer parameters can be passed as null.
	 */
	public List<ViewMissionSub> getLists(String wuniqueId, Date sTime, Date eTime, Integer status, Integer levels, int page, int limit);
}
