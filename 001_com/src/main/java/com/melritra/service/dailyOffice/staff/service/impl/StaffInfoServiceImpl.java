/*
 * Serves staff accounts from the shared DAO. Login and password checks compare the MD5 digest of
 * the given password with the stored value. Lookups by id, unique id, name, weixinNo, area or
 * department feed the department and director helpers, which join staff, departments and the
 * status rows holding each person's area. Several public methods are thin aliases of others. Most
 * single-row lookups pass through the private single helper, which skips the query for a null or
 * blank key.
 */
package com.melritra.service.dailyOffice.staff.service.impl;

import com.melritra.core.tool.BeanTool;
import com.melritra.core.tool.Md5Tool;
import com.melritra.core.view.ReJson;
import com.melritra.service.core.dao.impl.BaseDaoImpl;
import com.melritra.service.dailyOffice.staff.face.StaffInfoService;
import com.melritra.service.dailyOffice.staff.model.SmoaDepartment;
import com.melritra.service.dailyOffice.staff.model.SmoaStaffBaseinfo;
import com.melritra.service.dailyOffice.staff.model.SmoaStaffLoginLog;
import com.melritra.service.dailyOffice.staff.model.SmoaStaffStatus;
import com.melritra.service.dailyOffice.staff.view.StaffInfoUpdateView;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 员工：登录、密码、查询，部门与负责人。职位（positionId）：1 员工，2 总监，3 CEO，4 行政负责人
 */
@Service
public class StaffInfoServiceImpl implements StaffInfoService {

	/** 登录成功 */
	public static final int LOGIN_OK = 1;
	/** 员工不存在 */
	public static final int LOGIN_NO_STAFF = -1;
	/** 密码错误 */
	public static final int LOGIN_WRONG_PASSWORD = -2;

	/**
	 * These position codes are matched against positionId by getDirector, getCEO and getExecutive.
	 * Ordinary staff (1) have no constant.
	 */
	public static final int POSITION_DIRECTOR = 2;
	public static final int POSITION_CEO = 3;
	public static final int POSITION_EXECUTIVE = 4;

	@Autowired
	private BaseDaoImpl baseDaoImpl;

	/**
	 * 登录：员工存在且密码（MD5）相符时记录登录日志（时间、IP、请求头）并返回员工；
	 * reJson 的状态为 LOGIN_OK、LOGIN_NO_STAFF 或 LOGIN_WRONG_PASSWORD
	 */
	@Override
	public SmoaStaffBaseinfo vLogin(String uniqueId, String password, ReJson reJson, String IP, String head) {
		// A null or blank uniqueId makes single return null without a query, so it is reported as
		// LOGIN_NO_STAFF.
		SmoaStaffBaseinfo staff = this.getDetailByUniqueId(uniqueId);
		if (null == staff) {
			reJson.setStatus(LOGIN_NO_STAFF);
			return null;
		}
		// The stored password is an MD5 digest, as written by reSetPassword, so the input is
		// hashed before the comparison. A null password counts as wrong and is never hashed.
		if (null == password || !Md5Tool.getMd5Msg(password).equals(staff.getPassword())) {
			reJson.setStatus(LOGIN_WRONG_PASSWORD);
			return null;
		}
		// The login log is written only after both checks pass. Failed attempts leave no record
		// and leave reJson's object untouched.
		SmoaStaffLoginLog log = new SmoaStaffLoginLog();
		log.setStaffUniqueId(staff.getUniqueId());
		log.setLoginTime(new Date());
		log.setLoginIp(IP);
		log.setLoginHead(head);
		baseDaoImpl.savePo(log);
		reJson.setStatus(LOGIN_OK);
		reJson.setObj(staff);
		return staff;
	}

	@Override
	public boolean isTruePassword(String password, Integer id) {
		SmoaStaffBaseinfo staff = this.getDetail(id);
		// Returns false when the id has no staff or the password is null. Otherwise the MD5 of the
		// input must equal the stored digest.
		return null != staff && null != password && Md5Tool.getMd5Msg(password).equals(staff.getPassword());
	}

	@Override
	public void reSetPassword(String password, Integer id) {
		List params = new ArrayList();
		// Hashing here keeps the stored value in the form that vLogin and isTruePassword compare
		// against.
		params.add(Md5Tool.getMd5Msg(password));
		params.add(id);
		baseDaoImpl.execHsql(" update SmoaStaffBaseinfo set password = ? where id = ? ", params);
	}

	@Override
	public SmoaStaffBaseinfo getDetail(Integer id) {
		return this.single(" from SmoaStaffBaseinfo where id = ? ", id);
	}

	@Override
	public List<SmoaStaffBaseinfo> getAll() {
		return baseDaoImpl.listByHql(" from SmoaStaffBaseinfo order by id ");
	}

	@Override
	public SmoaStaffBaseinfo getDetailByUniqueId(String uniqueId) {
		return this.single(" from SmoaStaffBaseinfo where uniqueId = ? ", uniqueId);
	}

	@Override
	public SmoaStaffBaseinfo getDetailByName(String name) {
		// Names need not be unique, and ordering by id puts the lowest id first.
		return this.single(" from SmoaStaffBaseinfo where name = ? order by id ", name);
	}

	@Override
	public SmoaStaffBaseinfo getDetailByWx(String weixinNo) {
		return this.single(" from SmoaStaffBaseinfo where weixinNo = ? order by id ", weixinNo);
	}

	/**
	 * view 中非空的字段写入员工 id 的资料；员工不存在时返回 null
	 */
	@Override
	public SmoaStaffBaseinfo updateSmoaStaffBaseinfo(StaffInfoUpdateView view, Integer id) {
		SmoaStaffBaseinfo staff = this.getDetail(id);
		if (null == staff || null == view) {
			return staff;
		}
		// Nothing is excluded, so every non-null property that view shares with staff is copied
		// over.
		BeanTool.diffUpdateBean(staff, view, null);
		// Returns what updatePo gives for the merged staff. A null view returns the stored staff
		// unchanged.
		return (SmoaStaffBaseinfo) baseDaoImpl.updatePo(staff);
	}

	@Override
	public SmoaStaffStatus getStaffStatus(String uniqueId) {
		List params = new ArrayList();
		params.add(uniqueId);
		return (SmoaStaffStatus) baseDaoImpl.getSingleByHsql(" from SmoaStaffStatus where staffUniqueId = ? ", params);
	}

	/**
	 * 员工状态中的地域，没有状态时为 null
	 */
	@Override
	public Integer getStaffAreaId(String uniqueId) {
		SmoaStaffStatus status = this.getStaffStatus(uniqueId);
		return null == status ? null : status.getAreaId();
	}

	@Override
	public List<String> getStaffNameListByArea(Integer areaId) {
		// The subquery selects the unique ids of staff whose status row has this area. Names come
		// in staff id order.
		return baseDaoImpl.listByHql(" select name from SmoaStaffBaseinfo where uniqueId in "
				+ "( select staffUniqueId from SmoaStaffStatus where areaId = ? ) order by id ", areaId);
	}

	@Override
	public List<String> getStaffUniqueIdListByArea(Integer areaId) {
		return baseDaoImpl.listByHql(" select uniqueId from SmoaStaffBaseinfo where uniqueId in "
				+ "( select staffUniqueId from SmoaStaffStatus where areaId = ? ) order by id ", areaId);
	}

	/**
	 * 地域的员工，每项为 {uniqueId, name}
	 */
	@Override
	public List<Object> getStaffNameListByAreaObject(Integer areaId) {
		return baseDaoImpl.listByHql(" select uniqueId, name from SmoaStaffBaseinfo where uniqueId in "
				+ "( select staffUniqueId from SmoaStaffStatus where areaId = ? ) order by id ", areaId);
	}

	/**
	 * 上级为 pid 的部门 id
	 */
	@Override
	public List<Integer> getDepartmentId(Integer pid) {
		// Returns only direct children of pid, not deeper descendants and not pid itself.
		return baseDaoImpl.listByHql(" select id from SmoaDepartment where pid = ? order by id ", pid);
	}

	@Override
	public List<SmoaStaffBaseinfo> getListByDepartment(List<Integer> departmentIds) {
		// A null or empty id list returns a new empty list without a query, so the IN clause never
		// receives an empty collection.
		if (null == departmentIds || departmentIds.isEmpty()) {
			return new ArrayList<SmoaStaffBaseinfo>();
		}
		List params = new ArrayList();
		params.add(departmentIds);
		return baseDaoImpl.listByHql(" from SmoaStaffBaseinfo where departmentId in (:p0) order by id ", params);
	}

	/**
	 * 上级为 areaId 的各部门的员工
	 */
	@Override
	public List<SmoaStaffBaseinfo> getDepartmentByPid(Integer areaId) {
		// The areaId argument is used as a parent department id, giving the staff of its direct
		// child departments in staff id order.
		return this.getListByDepartment(this.getDepartmentId(areaId));
	}

	@Override
	public List<SmoaDepartment> getDepartmentListByLevels(Integer levels) {
		return baseDaoImpl.listByHql(" from SmoaDepartment where levels = ? order by id ", levels);
	}

	/**
	 * 部门负责人，部门或负责人不存在时为 null
	 */
	@Override
	public SmoaStaffBaseinfo getHeadByDepartmentId(Integer id) {
		SmoaDepartment department = this.getDepartment(id);
		// A department with a null or blank headUniqueId yields null through single, without a
		// query.
		return null == department ? null : this.getDetailByUniqueId(department.getHeadUniqueId());
	}

	@Override
	public SmoaStaffBaseinfo getByWeixinNo(String weixinNo) {
		return this.getDetailByWx(weixinNo);
	}

	@Override
	public String getUniqueIdByName(String name) {
		SmoaStaffBaseinfo staff = this.getDetailByName(name);
		return null == staff ? null : staff.getUniqueId();
	}

	/**
	 * 有地域的员工状态
	 */
	@Override
	public List<SmoaStaffStatus> getAreaStaffStatus() {
		// areaId > 0 leaves out rows whose area is null, zero or negative.
		return baseDaoImpl.listByHql(" from SmoaStaffStatus where areaId > 0 order by id ");
	}

	@Override
	public SmoaDepartment getDepartment(Integer id) {
		List params = new ArrayList();
		params.add(id);
		return (SmoaDepartment) baseDaoImpl.getSingleByHsql(" from SmoaDepartment where id = ? ", params);
	}

	@Override
	public List<Integer> getDepartmentPid(Integer areaId) {
		return this.getDepartmentId(areaId);
	}

	@Override
	public List<SmoaStaffBaseinfo> getStaffInfoByDepartmentIds(List<Integer> departmentIds) {
		return this.getListByDepartment(departmentIds);
	}

	@Override
	public List<SmoaStaffBaseinfo> getStaffInfoByDepartmentPid(Integer areaId) {
		return this.getDepartmentByPid(areaId);
	}

	@Override
	public List<String> getStaffUniqueidByDepartmentPid(Integer areaId) {
		List<String> uniqueIds = new ArrayList<String>();
		for (SmoaStaffBaseinfo staff : this.getDepartmentByPid(areaId)) {
			uniqueIds.add(staff.getUniqueId());
		}
		return uniqueIds;
	}

	/**
	 * 上级为 id 的各部门中，地域为 areaId 的员工
	 */
	@Override
	public List<SmoaStaffBaseinfo> getStaffInfoByDPId(Integer id, Integer areaId) {
		// The area's unique ids go into a HashSet so that each membership test is a single lookup.
		// The result keeps the department listing's id order. For example, if the departments
		// under 5 hold staff A and B and only B is in area 2, the result is [B].
		Set<String> inArea = new HashSet<String>(this.getStaffUniqueIdListByArea(areaId));
		List<SmoaStaffBaseinfo> staffList = new ArrayList<SmoaStaffBaseinfo>();
		for (SmoaStaffBaseinfo staff : this.getDepartmentByPid(id)) {
			if (inArea.contains(staff.getUniqueId())) {
				staffList.add(staff);
			}
		}
		return staffList;
	}

	/**
	 * 直属总监：从员工所在部门起逐级向上，第一个有总监的部门的总监；没有时为 null
	 */
	@Override
	public SmoaStaffBaseinfo getDirector(String uniqueId) {
		SmoaStaffBaseinfo staff = this.getDetailByUniqueId(uniqueId);
		// With no staff, or a staff member without a department, the loop is skipped and null is
		// returned.
		Integer departmentId = null == staff ? null : staff.getDepartmentId();
		Set<Integer> seen = new HashSet<Integer>();
		// seen.add returns false for a department already visited, which ends the walk if parent
		// links form a cycle. For example, 7 → 3 → 7 stops at the second 7.
		while (null != departmentId && seen.add(departmentId)) {
			List params = new ArrayList();
			params.add(departmentId);
			params.add(POSITION_DIRECTOR);
			SmoaStaffBaseinfo director = (SmoaStaffBaseinfo) baseDaoImpl.getSingleByHsql(
					" from SmoaStaffBaseinfo where departmentId = ? and positionId = ? order by id ", params);
			if (null != director) {
				return director;
			}
			SmoaDepartment department = this.getDepartment(departmentId);
			// A missing department or a null pid ends the walk; otherwise the parent is checked
			// next.
			departmentId = null == department ? null : department.getPid();
		}
		return null;
	}

	@Override
	public SmoaStaffBaseinfo getCEO() {
		return this.single(" from SmoaStaffBaseinfo where positionId = ? order by id ", POSITION_CEO);
	}

	@Override
	public SmoaStaffBaseinfo getExecutive() {
		return this.single(" from SmoaStaffBaseinfo where positionId = ? order by id ", POSITION_EXECUTIVE);
	}

	private SmoaStaffBaseinfo single(String hsql, Object param) {
		// Blank strings count as missing, so callers such as vLogin and getHeadByDepartmentId get
		// null for an empty key. Non-string keys are checked only for null.
		if (null == param || (param instanceof String && StringUtils.isBlank((String) param))) {
			return null;
		}
		List params = new ArrayList();
		params.add(param);
		return (SmoaStaffBaseinfo) baseDaoImpl.getSingleByHsql(hsql, params);
	}
}
