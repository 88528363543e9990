/*
 * Builds the menus a staff member may use. StaffInfoServiceImpl supplies the staff status, whose
 * comma-separated function field is split into actions, and those actions are matched against menu
 * entries. Further methods filter that result by area or search it under one top menu. Other
 * methods read menu entries directly by level or fair, with no staff lookup.
 */
package com.melritra.service.dailyOffice.staff.service.impl;

import com.melritra.service.core.dao.impl.BaseDaoImpl;
import com.melritra.service.dailyOffice.staff.face.FunctionService;
import com.melritra.service.dailyOffice.staff.model.SmoaFunction;
import com.melritra.service.dailyOffice.staff.model.SmoaStaffStatus;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 员工可用的功能菜单：员工状态（SmoaStaffStatus.function）中以逗号分隔的菜单 action
 */
@Service
public class FunctionServiceImpl implements FunctionService {

	@Autowired
	private BaseDaoImpl baseDaoImpl;
	@Autowired
	private StaffInfoServiceImpl staffInfoServiceImpl;

	/**
	 * 员工可用的菜单，按级别与排序
	 */
	@Override
	public List<SmoaFunction> getFunction(String uniqueId) {
		// No status, a blank function field or only blank items all give an empty list. That list
		// is returned at once, without a menu query.
		List<String> actions = this.staffActions(uniqueId);
		if (actions.isEmpty()) {
			return new ArrayList<SmoaFunction>();
		}
		List params = new ArrayList();
		// The whole action list is added as one parameter and bound to the named collection
		// parameter :p0 of the IN clause.
		params.add(actions);
		return baseDaoImpl.listByHql(" from SmoaFunction where action in (:p0) order by levels, sort ", params);
	}

	/**
	 * 员工可用的菜单中属于地域 areaId 或不分地域的
	 */
	@Override
	public List<SmoaFunction> getFunction(String uniqueId, int areaId) {
		List<SmoaFunction> functions = new ArrayList<SmoaFunction>();
		for (SmoaFunction function : this.getFunction(uniqueId)) {
			// Entries with no area belong to every area and are always kept. The order from
			// getFunction(uniqueId) is preserved.
			if (null == function.getAreaId() || function.getAreaId() == areaId) {
				functions.add(function);
			}
		}
		return functions;
	}

	/**
	 * 一级菜单 id 对应其顶部菜单 id
	 */
	@Override
	public Map<Integer, Integer> getl1AndTopMap() {
		List<SmoaFunction> levelOne = baseDaoImpl.listByHql(" from SmoaFunction where levels = 1 order by sort ");
		// LinkedHashMap keeps the entries in sort order. Each value is the pid of the level-one
		// entry and may be null.
		Map<Integer, Integer> map = new LinkedHashMap<Integer, Integer>();
		for (SmoaFunction function : levelOne) {
			map.put(function.getId(), function.getPid());
		}
		return map;
	}

	/**
	 * 属于展会 fairId 或不分展会的菜单
	 */
	@Override
	public List<SmoaFunction> getFunction(int fairId) {
		return baseDaoImpl.listByHql(" from SmoaFunction where fairId is null or fairId = ? order by levels, sort ",
				fairId);
	}

	/**
	 * 顶部菜单下员工可用的第一个菜单（先一级后二级，按排序）的 action；没有时为 null
	 */
	@Override
	public String getTopMenuAction(Integer topMenuId, String uniqueId) {
		List<Integer> levelOneIds = baseDaoImpl.listByHql(" select id from SmoaFunction where pid = ? ", topMenuId);
		// The list is ordered by levels and then sort, so a usable entry directly under the top
		// menu wins over a deeper one. For example, with top menu 10, level-one entry 11 (pid 10)
		// and its child (pid 11), the child is reached only when 11 is absent or has a blank
		// action.
		for (SmoaFunction function : this.getFunction(uniqueId)) {
			if (StringUtils.isNotBlank(function.getAction()) && null != function.getPid()
					&& (function.getPid().equals(topMenuId) || levelOneIds.contains(function.getPid()))) {
				return function.getAction();
			}
		}
		return null;
	}

	private List<String> staffActions(String uniqueId) {
		SmoaStaffStatus status = staffInfoServiceImpl.getStaffStatus(uniqueId);
		List<String> actions = new ArrayList<String>();
		if (null != status && StringUtils.isNotBlank(status.getFunction())) {
			// For example, " a, ,b" yields [a, b]: items are trimmed and blank items dropped,
			// while duplicates are kept.
			for (String action : Arrays.asList(status.getFunction().split(","))) {
				if (StringUtils.isNotBlank(action)) {
					actions.add(action.trim());
				}
			}
		}
		return actions;
	}
}
