/*
 * Maintains monthly follow-up rows for exhibitor project managers and reports on them. process()
 * picks view rows whose last update is older than the cut-off for their task's inspect interval,
 * or older than the getInspect(60) cut-off for status 1 or 3. It makes sure each picked manager
 * has a task row for the current yyyyMM month and closes or deletes that month's stored rows; on
 * the run that creates a month's first rows it resets the managers' contact flags. The count
 * methods read those rows back as contacted versus pending totals, and groupByDate and getTaskDate
 * list the months that have rows.
 */
package com.melritra.service.exhibition.management.task.impl;

import com.melritra.core.tool.CollectionTool;
import com.melritra.core.tool.DateTool;
import com.melritra.service.core.dao.impl.BaseDaoImpl;
import com.melritra.service.exhibition.management.owner.model.SmoaExhibitorProjectManagerTask;
import com.melritra.service.exhibition.management.owner.model.ViewExhibitorProjectManager;
import com.melritra.service.exhibition.management.owner.model.ViewExhibitorProjectManagerTask;
import com.melritra.service.exhibition.management.task.face.SmebExhibitorProjectManagerTaskService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class SmebExhibitorProjectManagerTaskServiceImpl implements
		SmebExhibitorProjectManagerTaskService {
	
	/**
	 * Link targets put in the last slot of the day, week and month rows built by
	 * getStaffTaskCount.
	 */
	private static final String AREA_STAFF_DAY_TASK_LIST = "/F-EM-areaStaffTask-day-list.htm";
	
	private static final String AREA_STAFF_WEEK_TASK_LIST = "/F-EM-areaStaffTask-week-list.htm";
	
	private static final String AREA_STAFF_MONTH_TASK_LIST = "/F-EM-areaStaffTask-month-list.htm";

	@Autowired
	private BaseDaoImpl baseDaoImpl;

	public void process() {
		String allTaskIds = "";

		List<Object> params = new ArrayList<Object>();
		// Groups task ids by inspect interval; group_concat returns each group's ids as one
		// comma-separated string, which is pasted straight into the next in clause.
		String hql = " select group_concat(id), inspect from SmebExhibitorTask where inspect > 0 group by inspect ";
		List<Object[]> result = (List<Object[]>) baseDaoImpl.listByHql(hql);

		List<ViewExhibitorProjectManager> vepjmList = new ArrayList<ViewExhibitorProjectManager>();

		if (null != result && result.size() > 0) {
			for (Object[] row : result) {
				String taskIds = (String) row[0];
				Integer inspect = (Integer) row[1];
				if (StringUtils.isNotBlank(taskIds) && null != inspect) {
					// Keeps a trailing comma after every group; the substring call trims it before
					// the status 1/3 query reuses the list.
					allTaskIds += taskIds + ",";
					hql = " from ViewExhibitorProjectManager where taskId in ("
							+ taskIds
							+ ") and statusId not in (1,3) and lastUpdateTime < ? ";
					params.clear();
					// The cut-off depends on the group's interval: 90 gives 90/30 - 1 = 2 months
					// back, while 45 gives 0, the first day of the current month.
					params.add(getInspect(inspect));
					vepjmList.addAll((List<ViewExhibitorProjectManager>) baseDaoImpl
							.listByHql(hql, params));
				}
			}
		}

		if (StringUtils.isNotBlank(allTaskIds)) {
			allTaskIds = allTaskIds.substring(0, allTaskIds.length() - 1);

			// Rows in status 1 or 3 ignore their own interval and all use getInspect(60), one
			// month back; the two status filters are disjoint, so no row is picked by both
			// queries.
			hql = " from ViewExhibitorProjectManager where taskId in ("
					+ allTaskIds
					+ ") and statusId in (1,3) and lastUpdateTime < ? ";
			params.clear();
			params.add(getInspect(60));
			vepjmList.addAll((List<ViewExhibitorProjectManager>) baseDaoImpl
					.listByHql(hql, params));
		}

		if (null != vepjmList && vepjmList.size() > 0) {
			List<Integer> managerViewIds = new ArrayList<Integer>();
			hql = " from SmoaExhibitorProjectManagerTask where taskDate = ? ";
			params.clear();
			params.add(DateTool.toDate("yyyyMM"));

			List<SmoaExhibitorProjectManagerTask> taskManagerList = (List<SmoaExhibitorProjectManagerTask>) baseDaoImpl
					.listByHql(hql, params);
			Map<String, SmoaExhibitorProjectManagerTask> managerTaskMap = null;

			if (null != taskManagerList && taskManagerList.size() > 0) {
				// The map is keyed by managerId as a string, which is why the lookups below wrap
				// the view id in String.valueOf.
				managerTaskMap = CollectionTool
						.list2Map(taskManagerList,
								SmoaExhibitorProjectManagerTask.class,
								"managerId");
			}

			// A non-empty map means this month already has task rows: only missing managers are
			// added, and the stored rows are reconciled.
			if (null != managerTaskMap && managerTaskMap.size() > 0) {
				List<SmoaExhibitorProjectManagerTask> dbSaveTMList = new ArrayList<SmoaExhibitorProjectManagerTask>();
				for (ViewExhibitorProjectManager vepjm : vepjmList) {
					SmoaExhibitorProjectManagerTask sepManagerTask = managerTaskMap
							.get(String.valueOf(vepjm.getViewId()));
					if (null == sepManagerTask) {
						sepManagerTask = new SmoaExhibitorProjectManagerTask();
						sepManagerTask.setManagerId(vepjm.getViewId());
						sepManagerTask.setAddTime(new Date());
						sepManagerTask.setTaskDate(DateTool.toDate("yyyyMM"));
						sepManagerTask.setIsOver(0);
						dbSaveTMList.add(sepManagerTask);
					}
				}

				if (dbSaveTMList.size() > 0) {
					try {
						baseDaoImpl.saveListPo(dbSaveTMList);
					} catch (Exception e) {
						throw new RuntimeException(e);
					}
				}

				// Reloads every view row, not just the stale ones, so a stored task whose manager
				// still appears anywhere in the view is kept.
				hql = " from ViewExhibitorProjectManager ";
				params.clear();
				vepjmList = (List<ViewExhibitorProjectManager>) baseDaoImpl
						.listByHql(hql, params);
				Map<String, ViewExhibitorProjectManager> tmMap = CollectionTool
						.list2Map(vepjmList,
								ViewExhibitorProjectManager.class, "viewId");
				if (null != tmMap) {
					// Only rows loaded before the save are checked; rows just added are neither
					// deleted nor closed in this run.
					for (SmoaExhibitorProjectManagerTask taskM : taskManagerList) {
						if (!tmMap.containsKey(String.valueOf(taskM
								.getManagerId()))) {
							baseDaoImpl.deleteById(taskM.getClass(),
									taskM.getId());
						} else {
							// A stored row is closed (isOver 1) once its manager's view row has
							// isContact 1; otherwise it is left unchanged.
							if ((tmMap
									.get(String.valueOf(taskM.getManagerId()))
									.getIsContact()) == 1) {
								taskM.setIsOver(1);
								baseDaoImpl.updatePo(taskM);
							}
						}
					}
				}
			} else {
				// No rows exist yet for this month, so every picked manager gets a new open row
				// and its id is queued for the contact reset.
				List<SmoaExhibitorProjectManagerTask> dbSaveTMList = new ArrayList<SmoaExhibitorProjectManagerTask>();
				for (ViewExhibitorProjectManager vepjm : vepjmList) {
					managerViewIds.add(vepjm.getViewId());
					SmoaExhibitorProjectManagerTask sepManagerTask = new SmoaExhibitorProjectManagerTask();
					sepManagerTask.setManagerId(vepjm.getViewId());
					sepManagerTask.setAddTime(new Date());
					sepManagerTask.setTaskDate(DateTool.toDate("yyyyMM"));
					sepManagerTask.setIsOver(0);
					dbSaveTMList.add(sepManagerTask);
				}
				try {
					baseDaoImpl.saveListPo(dbSaveTMList);
				} catch (Exception e) {
					// passed on, so no contact flag is reset while the month has no task rows
					throw new RuntimeException(e);
				}
			}

			// managerViewIds is filled only in the branch above, so contact flags are reset only
			// on the run that creates a month's first rows.
			if (null != managerViewIds && managerViewIds.size() > 0) {
				params.clear();
				params.add(managerViewIds);
				baseDaoImpl
						.execHsql(
								" update SmoaExhibitorProjectManager set isContact = 0 where id in (:p0) ",
								params);
			}
		}
	}

	/**
	 * Lists the distinct months present in the task table, newest first, skipping rows with no
	 * month.
	 */
	public List<String> groupByDate() {
		return (List<String>) baseDaoImpl
				.listByHql(" select taskDate from SmoaExhibitorProjectManagerTask where taskDate is not null group by taskDate order by taskDate desc ");
	}

	// First day of the month lying (inspect / 30 - 1) months before the current one
	private Date getInspect(Integer inspect) {
		return DateTool.getMonthFristDay(DateTool.getCurrMonth()
				- ((inspect / 30) - 1));
	}

	/**
	 * Builds three rows for one staff member, each holding total, contacted, not contacted, a
	 * label and a link. The first two apply process()'s staleness rules against the end of today
	 * and the last day of this week, and the third takes every row of this month.
	 */
	public List<Object[]> getStaffTaskCount(String staffUniqueid) {
		List<Object[]> reList = new ArrayList<Object[]>();

		List<Object> params = new ArrayList<Object>();
		String date = DateTool.toDate("yyyyMM");
		int yesC = 0;
		// Both date_add bounds receive the same instant: a row in status 1 or 3 counts when
		// updated at least 60 days before it, any other row when updated at least its own inspect
		// days before it.
		String hsql = " from ViewExhibitorProjectManagerTask where taskDate = ? and staffUniqueId = ? AND ( (lastUpdateTime <= date_add(?, (0-inspect), DAY) AND statusId not in (1,3)) OR (lastUpdateTime <= date_add(?, -60, DAY) AND statusId in (1,3)) ) ";
		params.add(date);
		params.add(staffUniqueid);
		params.add(DateTool.getCurrDateEndTime());
		params.add(DateTool.getCurrDateEndTime());
		List<ViewExhibitorProjectManagerTask> viewReList = (List<ViewExhibitorProjectManagerTask>) baseDaoImpl
				.listByHql(hsql, params);
		for (ViewExhibitorProjectManagerTask vr : viewReList) {
			// isContact 1 counts as contacted; the third slot holds the rest, so 7 rows with 3
			// contacted give 7, 3, 4.
			if (vr.getIsContact() == 1)
				++yesC;
		}
		reList.add(new Object[] { viewReList.size(), yesC,
				(viewReList.size() - yesC), "今日之前（包含今日）",
				AREA_STAFF_DAY_TASK_LIST });

		yesC = 0;
		params.clear();
		params.add(date);
		params.add(staffUniqueid);
		params.add(DateTool.getCurrWeeklastDay());
		params.add(DateTool.getCurrWeeklastDay());
		viewReList = (List<ViewExhibitorProjectManagerTask>) baseDaoImpl.listByHql(hsql, params);
		for (ViewExhibitorProjectManagerTask vr : viewReList) {
			if (vr.getIsContact() == 1)
				++yesC;
		}
		reList.add(new Object[] { viewReList.size(), yesC,
				(viewReList.size() - yesC), "本周之前（包含本周）",
				AREA_STAFF_WEEK_TASK_LIST });

		yesC = 0;
		params.clear();
		hsql = " from ViewExhibitorProjectManagerTask where taskDate = ? and staffUniqueId = ? ";
		params.add(date);
		params.add(staffUniqueid);
		viewReList = (List<ViewExhibitorProjectManagerTask>) baseDaoImpl.listByHql(hsql, params);
		for (ViewExhibitorProjectManagerTask vr : viewReList) {
			if (vr.getIsContact() == 1)
				++yesC;
		}
		reList.add(new Object[] { viewReList.size(), yesC,
				(viewReList.size() - yesC), "本月之前（包含本月）",
				AREA_STAFF_MONTH_TASK_LIST });

		return reList;
	}

	@Override
	public List<Object[]> getTaskCount(String taskDate) {
		boolean isCurr = false;
		List<Object> params = new ArrayList<Object>();
		Map<String, List<Object>> reMap = new HashMap<String, List<Object>>();
		List<Object[]> reList = new ArrayList<Object[]>();

		if (DateTool.toDate("yyyyMM").equals(taskDate))
			isCurr = true;

		String sql = " select area_id, staff_unique_id, (select name from smoa_staff_baseinfo b where a.staff_unique_id = b.unique_id) as staff_name, count(*) FROM `view_exhibitor_project_manager_task` a where task_date = ? group by area_id, staff_unique_id ";
		params.add(taskDate);
		List<Object[]> objList = baseDaoImpl.listBySql(sql, params);
		if (null != objList && objList.size() > 0) {
			for (Object[] objs : objList) {
				if (null != objs && objs.length > 0) {
					List<Object> arrayObj = new ArrayList<Object>();
					arrayObj.addAll(Arrays.asList(objs));
					reMap.put(String.valueOf(objs[1]), arrayObj);
				}
			}

			if (null != reMap && reMap.size() > 0) {
				sql = " select area_id, staff_unique_id, (select name from smoa_staff_baseinfo b where a.staff_unique_id = b.unique_id) as staff_name, count(*) FROM `view_exhibitor_project_manager_task` a where task_date = ? and "
						+ (isCurr ? "is_contact" : "is_over")
						+ " = 1 group by area_id, staff_unique_id ";
				objList = (List<Object[]>) baseDaoImpl
						.listBySql(sql, params);
				if (null != objList && objList.size() > 0) {
					for (Object[] objs : objList) {
						if (null != objs && objs.length > 0
								&& reMap.containsKey(String.valueOf(objs[1]))) {
							List<Object> arrayObj = reMap.get(String
									.valueOf(objs[1]));
							arrayObj.add(objs[3]);
							// The percentage divides this count by the total stored at index 3, so
							// 2 done of 8 gives 25.0.
							arrayObj.add((Float.parseFloat(objs[3].toString())
									/ Float.parseFloat(arrayObj.get(3).toString()) * 100));
						}
					}
				}

				for (String staffUniqueId : reMap.keySet()) {
					List<Object> arrayObj = reMap.get(staffUniqueId);
					// Staff with no done rows never got the two extra slots, so zeros are added to
					// keep six fields.
					if (arrayObj.size() < 5) {
						arrayObj.add(0);
						arrayObj.add(0);
					}
					// Iteration follows the HashMap, so the order of the returned rows is not
					// defined.
					reList.add(arrayObj.toArray());
				}
			}
		}

		return reList;
	}

	@Override
	public List<String> getTaskDate() {
		return (List<String>) baseDaoImpl
				.listBySql(" select task_date from view_exhibitor_project_manager_task group by task_date order by task_date desc ");
	}
}
