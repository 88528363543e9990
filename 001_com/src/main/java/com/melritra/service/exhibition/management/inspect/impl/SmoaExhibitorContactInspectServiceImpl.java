/*
 * Builds and stores monthly contact-inspection statistics for each staff member. getTaskInspect
 * walks the staff returned by getDepartmentByPid(3) and finds each one's area tasks for an
 * inspection interval. getOwnerTask then turns the per-task owner rows of status flag and count
 * into OwnerTaskView totals. saveNoFinish persists one such view as an inspection record dated to
 * the previous month, and updateAllContactStatus resets isContact to 0 for tasks with that
 * interval. The remaining queries read grouped staff, years and months back from the stored
 * inspection table.
 */
package com.melritra.service.exhibition.management.inspect.impl;

import com.melritra.service.core.dao.impl.BaseDaoImpl;
import com.melritra.service.dailyOffice.staff.model.SmoaStaffBaseinfo;
import com.melritra.service.dailyOffice.staff.model.SmoaStaffStatus;
import com.melritra.service.dailyOffice.staff.service.impl.StaffInfoServiceImpl;
import com.melritra.service.exhibition.management.inspect.face.SmoaExhibitorContactInspectService;
import com.melritra.service.exhibition.management.inspect.model.SmoaExhibitorContactInspect;
import com.melritra.service.exhibition.management.owner.impl.ExhibitorManagementOwnerServiceImpl;
import com.melritra.service.exhibition.management.owner.view.OwnerTaskView;
import com.melritra.service.exhibition.management.task.impl.SmebExhibitorTaskServiceImpl;
import com.melritra.service.exhibition.management.task.model.SmebExhibitorTask;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TreeMap;

import javax.annotation.Resource;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class SmoaExhibitorContactInspectServiceImpl implements SmoaExhibitorContactInspectService {

	/**
	 * The DAO is used without a type argument because it lists inspection records, runs an update
	 * on another entity and runs native SQL.
	 */
	@Autowired
	private BaseDaoImpl baseDaoImpl;
	@Resource
	private ExhibitorManagementOwnerServiceImpl emoServiceImpl;
	@Resource
	private StaffInfoServiceImpl staffInfoServiceImpl;
	@Resource
	private SmebExhibitorTaskServiceImpl smebExhibitorTaskServiceImpl;

	@Override
	public List<SmoaExhibitorContactInspect> queryList(Integer year, Integer month) {
		List<Object> params = new ArrayList<Object>();
		String hsql = " from SmoaExhibitorContactInspect where inspectYear=? and inspectMonth=? ";
		params.add(year);
		params.add(month);
		return baseDaoImpl.listByHql(hsql, params);
	}

	@Override
	public List<OwnerTaskView> getOwnerTask(String userStaffUniqueId, List<SmebExhibitorTask> taskList,
			boolean isEname) {

		// A null or empty task list returns null rather than an empty list; getTaskInspect relies
		// on this to leave such staff out of its map.
		if (null != taskList && taskList.size() > 0) {
			List<OwnerTaskView> ownerTaskViewList = new ArrayList<OwnerTaskView>();

			for (SmebExhibitorTask task : taskList) {
				List ownerTaskList = emoServiceImpl.getOwnerTaskList(task.getId(), userStaffUniqueId);

				if (null != ownerTaskList && ownerTaskList.size() > 0) {

					OwnerTaskView ownerTaskView = new OwnerTaskView();
					for (int index = 0; index < ownerTaskList.size(); index++) {

						// Each row holds a status flag and a count: flag 1 sets the finished total
						// and any other flag sets the unfinished total. For example, rows (1, 3)
						// and (0, 2) give YTotal 3 and NTotal 2. Rows with a missing flag or count
						// are skipped.
						Object[] objs = (Object[]) ownerTaskList.get(index);
						if (null == objs || objs.length == 0 || null == objs[0] || null == objs[1]) {
							continue;
						}

						if (toInteger(objs[0]) == 1) {
							ownerTaskView.setYTotal(toInteger(objs[1]));
						} else {
							ownerTaskView.setNTotal(toInteger(objs[1]));
						}
					}

					// A task with no usable rows produces no view at all.
					if(null == ownerTaskView.getYTotal() && null == ownerTaskView.getNTotal()){
						continue;
					}
					
					// A missing side defaults to 0 so the total below adds two numbers; for
					// example, a single row (1, 3) gives NTotal 0 and a total of 3.
					if(null == ownerTaskView.getYTotal()){
						ownerTaskView.setYTotal(0);
					}
					
					if(null == ownerTaskView.getNTotal()){
						ownerTaskView.setNTotal(0);
					}
					
					
					// 巡查频率的字段处理
					switch (task.getInspect()) {

					case 7:
						ownerTaskView.setInspect("一周");
						break;
					case 15:
						ownerTaskView.setInspect("半个月");
						break;
					case 30:
						ownerTaskView.setInspect("一个月");
						break;
					case 60:
						ownerTaskView.setInspect("两个月");
						break;

					default:
						break;
					}

					ownerTaskView.setTaskId(task.getId());
					ownerTaskView.setTaskName(task.getTaskName());
					ownerTaskView.setTotal(ownerTaskView.getYTotal() + ownerTaskView.getNTotal());

					// With isEname, the names of unfinished exhibitors are attached and the view
					// is kept only when the total minus the finished count is above zero. For
					// example, 5 minus 3 keeps it and 3 minus 3 drops it. Without isEname, every
					// view is kept.
					if (isEname) {

						ownerTaskView
								.setExhibitorNames(emoServiceImpl.getOwnerTaskNoFinish(userStaffUniqueId, task.getId()));
						if (ownerTaskView.getTotal() - ownerTaskView.getYTotal() > 0) {
							ownerTaskViewList.add(ownerTaskView);
						}
					} else {
						ownerTaskViewList.add(ownerTaskView);
					}

				}
			}
			return ownerTaskViewList;
		}
		return null;
	}

	@Override
	public TreeMap<String, List<OwnerTaskView>> getTaskInspect(Integer inspectTime) {

		// 查部门下的归属人
		List<SmoaStaffBaseinfo> staffList = staffInfoServiceImpl.getDepartmentByPid(3);
		TreeMap<String, List<OwnerTaskView>> taskMap = new TreeMap<String, List<OwnerTaskView>>();
		// Staff with no status or no area are skipped. The map is keyed by the staff unique id, so
		// entries are ordered by that id.
		for (SmoaStaffBaseinfo staff : staffList) {

			SmoaStaffStatus staffStatus = staffInfoServiceImpl.getStaffStatus(staff.getUniqueId());
			if (null != staffStatus && null != staffStatus.getAreaId()) {

				// 根据区域查任务
				List<SmebExhibitorTask> taskList = smebExhibitorTaskServiceImpl
						.getTaskByInspect(staffStatus.getAreaId(), inspectTime);
				// 根据任务查归属客户
				List<OwnerTaskView> taskView = this.getOwnerTask(staff.getUniqueId(), taskList, true);
				if (null != taskView) {
					taskMap.put(staff.getUniqueId(), taskView);
				}
			}
		}
		return taskMap;
	}

	@Override
	public void updateAllContactStatus(Integer inspectTime) {
		// The whole task id list is bound as the single named parameter p0 for the in clause; a
		// null list skips the update.
		List<Integer> taskIds = smebExhibitorTaskServiceImpl.getTaskByInspect(inspectTime);
		if (null != taskIds) {

			List<Object> params = new ArrayList<Object>();
			params.add(taskIds);
			baseDaoImpl.execHsql("update SmoaExhibitorProjectManager set isContact = 0 where taskId in (:p0) ", params);

		}
	}

	@Override
	public void saveNoFinish(OwnerTaskView otv, String staffUniqueId, Integer inspectTime) {

		SmoaExhibitorContactInspect smoaExhibitorContactInspect = new SmoaExhibitorContactInspect();
		smoaExhibitorContactInspect.setStaffUniqueId(staffUniqueId);
		// The staff name is looked up again on each call and copied into the record, so it keeps
		// the name as of the time of saving.
		smoaExhibitorContactInspect.setStaffName(staffInfoServiceImpl.getDetailByUniqueId(staffUniqueId).getName());
		smoaExhibitorContactInspect.setTaskId(otv.getTaskId());
		smoaExhibitorContactInspect.setTaskName(otv.getTaskName());
		smoaExhibitorContactInspect.setExhibitorNames(otv.getExhibitorNames());
		smoaExhibitorContactInspect.setTotal(otv.getTotal());
		smoaExhibitorContactInspect.setFinishCount(otv.getYTotal());
		smoaExhibitorContactInspect.setNofinishCount(otv.getNTotal());
		smoaExhibitorContactInspect.setInspectTime(new Date());
		// Records the previous month and its year, so a run in March stores 2; a run in January
		// stores 12 with the previous year.
		Calendar lastMonth = Calendar.getInstance();
		lastMonth.add(Calendar.MONTH, -1);
		smoaExhibitorContactInspect.setInspectYear(lastMonth.get(Calendar.YEAR));
		// Calendar months start at 0, so 1 is added to store months as 1 to 12.
		smoaExhibitorContactInspect.setInspectMonth(lastMonth.get(Calendar.MONTH) + 1);
		smoaExhibitorContactInspect.setInspectFrequency(inspectTime);
		baseDaoImpl.savePo(smoaExhibitorContactInspect);
	}

	/** 巡查历史统计的，所有人名单 */
	@Override
	public List getStaffList() {
		// Each row holds a staff unique id and a staff name taken from the saved inspection
		// records, grouped by name.
		return baseDaoImpl.listBySql(" select staff_unique_id, staff_name  from `smoa_exhibitor_contact_inspect` group by staff_name ");
	}

	@Override
	public List getInspectYear() {
		return baseDaoImpl
				.listBySql(" select inspect_year from `smoa_exhibitor_contact_inspect` group by inspect_year ");
	}

	@Override
	public List getInspectMonth() {
		return baseDaoImpl
				.listBySql(" select inspect_month from `smoa_exhibitor_contact_inspect` group by inspect_month ");
	}

	/**
	 * Turns BigInteger and Integer values into Integer; null or any other type gives null.
	 */
	private Integer toInteger(Object value) {
		if (null != value) {
			if (value instanceof BigInteger) {
				return ((BigInteger) value).intValue();
			} else if (value instanceof Integer) {
				return (Integer) value;
			}
		}
		return null;
	}
}
