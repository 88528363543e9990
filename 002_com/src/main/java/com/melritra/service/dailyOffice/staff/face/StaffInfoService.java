/*
 * Declares staff operations: login, password check and reset, lookups of SmoaStaffBaseinfo by id,
 * uniqueId, name or weixinNo, and lists by area or department. It also reads SmoaStaffStatus rows
 * and department records. Some methods key on the numeric id and others on the uniqueId string, so
 * callers must pass the right one.
 */
package com.melritra.service.dailyOffice.staff.face;

import com.melritra.core.view.ReJson;
import com.melritra.service.dailyOffice.staff.model.SmoaDepartment;
import com.melritra.service.dailyOffice.staff.model.SmoaStaffBaseinfo;
import com.melritra.service.dailyOffice.staff.model.SmoaStaffStatus;
import com.melritra.service.dailyOffice.staff.view.StaffInfoUpdateView;

import java.util.List;

public interface StaffInfoService {
	/**
	 * Besides the credentials, login takes a ReJson and IP and head strings, the same kinds of
	 * values that SmoaStaffLoginLog stores as loginIp and loginHead.
	 */
	public SmoaStaffBaseinfo vLogin(String uniqueId, String password, ReJson reJson,String IP,String head);

	/**
	 * The password check and reset are keyed by numeric id, not by the uniqueId used for login.
	 */
	public boolean isTruePassword(String password, Integer id);

	public void reSetPassword(String password, Integer id);

	public SmoaStaffBaseinfo getDetail(Integer id);

	public List<SmoaStaffBaseinfo> getAll();
	
	public SmoaStaffBaseinfo getDetailByUniqueId(String uniqueId);

	public SmoaStaffBaseinfo getDetailByName(String name);

	public SmoaStaffBaseinfo getDetailByWx(String weixinNo);

	public SmoaStaffBaseinfo updateSmoaStaffBaseinfo(StaffInfoUpdateView view, Integer id);
	
	public SmoaStaffStatus getStaffStatus(String uniqueId);
	
	public Integer getStaffAreaId(String uniqueId);
	
	/**
	 * These three area lookups differ only in what they return: names, uniqueIds, or names typed
	 * as Object.
	 */
	public List<String> getStaffNameListByArea(Integer areaId);
	
	public List<String> getStaffUniqueIdListByArea(Integer areaId);
	
	public List<Object> getStaffNameListByAreaObject(Integer areaId);

	/**
	 * Maps a parent id to child department ids; getDepartmentPid further down takes an areaId
	 * instead.
	 */
	public List<Integer> getDepartmentId(Integer pid);
	
	public List<SmoaStaffBaseinfo> getListByDepartment(List<Integer> departmentIds);
	
	/**
	 * Despite its name, this returns staff records, not departments, and takes an areaId.
	 */
	public List<SmoaStaffBaseinfo> getDepartmentByPid(Integer areaId);
	
	public List<SmoaDepartment> getDepartmentListByLevels(Integer levels);
	
	public SmoaStaffBaseinfo getHeadByDepartmentId(Integer id);

	public SmoaStaffBaseinfo getByWeixinNo(String weixinNo);
	
	public String getUniqueIdByName(String name);

	public List<SmoaStaffStatus> getAreaStaffStatus();


	public SmoaDepartment getDepartment(Integer id);

	public List<Integer> getDepartmentPid(Integer areaId);

	public List<SmoaStaffBaseinfo> getStaffInfoByDepartmentIds(List<Integer> departmentIds);

	public List<SmoaStaffBaseinfo> getStaffInfoByDepartmentPid(Integer areaId);

	public List<String> getStaffUniqueidByDepartmentPid(Integer areaId);
	
	public List<SmoaStaffBaseinfo> getStaffInfoByDPId(Integer id, Integer areaId);

	public SmoaStaffBaseinfo getDirector(String uniqueId);

	/**
	 * 获取CEO
	 * @return
	 */
    SmoaStaffBaseinfo getCEO();

	/**
	 * 获取行政负责人
	 * @return
	 */
	SmoaStaffBaseinfo getExecutive();
}
