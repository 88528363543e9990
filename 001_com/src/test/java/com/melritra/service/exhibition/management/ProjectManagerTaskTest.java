/*
 * Exercises the monthly follow-up job. It builds a 30-day task for a staff member's area and adds
 * exhibitors whose manager rows were last updated long ago or just now. It then runs the task
 * service's process and the timer's workTask. Month rows are found through the exhibitor's project
 * manager row, and monthRows records each manager id so deleteMonthRows clears those rows after
 * the test. The checks cover which exhibitors get a month row, the per-staff count rows and the
 * text of the summary message sent to the staff member.
 */
package com.melritra.service.exhibition.management;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.melritra.core.tool.DateTool;
import com.melritra.service.dailyOffice.staff.model.SmoaStaffBaseinfo;
import com.melritra.service.dailyOffice.staff.model.SmoaStaffStatus;
import com.melritra.service.exhibition.management.owner.face.ExhibitorManagementOwnerService;
import com.melritra.service.exhibition.management.owner.model.SmoaExhibitorProjectManager;
import com.melritra.service.exhibition.management.owner.model.SmoaExhibitorProjectManagerTask;
import com.melritra.service.exhibition.management.owner.model.ViewExhibitorProjectManager;
import com.melritra.service.exhibition.management.task.face.SmebExhibitorProjectManagerTaskService;
import com.melritra.service.exhibition.management.task.face.SmebExhibitorTaskService;
import com.melritra.service.exhibition.management.task.model.SmebExhibitorTask;
import com.melritra.service.timer.ExTaskTimer;

import java.util.Date;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

public class ProjectManagerTaskTest extends ExhibitorTestBase {

	/**
	 * Injected by Spring rather than fetched through refer; its workTask produces the summary
	 * message the tests read.
	 */
	@Autowired
	private ExTaskTimer exTaskTimer;

	private final SmebExhibitorProjectManagerTaskService service = refer(SmebExhibitorProjectManagerTaskService.class);
	/**
	 * Manager ids whose month task rows are deleted after each test.
	 */
	private final List<Integer> managers = new java.util.ArrayList<Integer>();

	@Test
	public void overdueOwnersGetThisMonthsTaskAndAreCountedPerStaff() {
		SmoaStaffBaseinfo staff = staffFixture(null, 1);
		// The two tests use different area ids for their tasks.
		SmebExhibitorTask task = monthlyTask(staff, 900006);
		// An epoch last update time makes this exhibitor overdue; the one below, updated now, is
		// not.
		String overdue = exhibitor(unique("Old "), staff.getUniqueId(), task.getId(), 900006, new Date(0))
				.getExhibitorUniqueId();
		String recent = exhibitor(unique("New "), staff.getUniqueId(), task.getId(), 900006, new Date())
				.getExhibitorUniqueId();
		// Checks the setup: the task just made is the first one found for the area with a 30-day
		// interval.
		assertEquals(task.getId(), refer(SmebExhibitorTaskService.class).getTaskByInspect(900006, 30).get(0).getId());

		service.process();
		// The expected month string comes from DateTool in yyyyMM form.
		String month = DateTool.toDate("yyyyMM");
		assertEquals(1, monthRows(overdue).size());
		assertEquals(month, monthRows(overdue).get(0).getTaskDate());
		assertTrue(monthRows(recent).isEmpty());
		assertTrue(service.groupByDate().contains(month));
		assertTrue(service.getTaskDate().contains(month));
		Object[] mine = null;
		// Rows from getTaskCount carry the staff id at index 1; the loop keeps the row for this
		// staff member.
		for (Object[] row : service.getTaskCount(month)) {
			if (staff.getUniqueId().equals(row[1])) {
				mine = row;
			}
		}
		// Each count row has six columns, and index 3 holds 1 for the single overdue exhibitor.
		assertEquals(6, mine.length);
		assertEquals("1", String.valueOf(mine[3]));

		exTaskTimer.workTask();
		String summary = messagesTo(staff.getUniqueId()).get(0).getContent();
		// The summary is expected to report zero done, one open and one in total up to and
		// including this month.
		assertTrue(summary, summary.contains("本月之前（包含本月）：0个已完成 ，1个未完成，总1个"));
	}

	@Test
	public void anExhibitorNeverContactedCountsAsOpenInTheSummary() {
		SmoaStaffBaseinfo staff = staffFixture(null, 1);
		SmebExhibitorTask task = monthlyTask(staff, 900008);
		// monthRows is called only to record this exhibitor's manager id for teardown; its result
		// is ignored.
		monthRows(exhibitor(unique("Old "), staff.getUniqueId(), task.getId(), 900008, new Date(0)).getExhibitorUniqueId());
		service.process();
		ViewExhibitorProjectManager request = new ViewExhibitorProjectManager();
		request.setComFullName(unique("Never "));
		request.setTaskId(task.getId());
		request.setAreaId(900008);
		request.setStatusId(2);
		// This exhibitor is added after process ran, so it has no month row yet.
		String never = refer(ExhibitorManagementOwnerService.class).save(request, staff.getUniqueId()).getExhibitorUniqueId();
		owns(never);
		SmoaExhibitorProjectManager manager = rowsOf(SmoaExhibitorProjectManager.class, "exhibitorUniqueId", never).get(0);
		// Backdating the manager row to the epoch makes the new exhibitor overdue before the timer
		// runs.
		manager.setLastUpdateTime(new Date(0));
		publicServiceImpl.update(manager);

		exTaskTimer.workTask();
		// workTask on its own is expected to give the backdated exhibitor its month row.
		assertEquals(1, monthRows(never).size());
		String summary = messagesTo(staff.getUniqueId()).get(0).getContent();
		// Both exhibitors count as open, two in total.
		assertTrue(summary, summary.contains("本月之前（包含本月）：0个已完成 ，2个未完成，总2个"));
	}

	/** a 30-day task in the area, whose summary the staff member gets */
	private SmebExhibitorTask monthlyTask(SmoaStaffBaseinfo staff, int areaId) {
		SmoaStaffStatus status = new SmoaStaffStatus();
		status.setStaffUniqueId(staff.getUniqueId());
		status.setAreaId(areaId);
		status.setExTaskFlag(1);
		fixture(status);
		SmebExhibitorTask task = new SmebExhibitorTask();
		task.setTaskName(unique("follow-"));
		task.setAreaId(areaId);
		task.setInspect(30);
		return fixture(task);
	}

	private List<SmoaExhibitorProjectManagerTask> monthRows(String exhibitor) {
		// Takes the first manager row for the exhibitor; each exhibitor here has exactly one.
		SmoaExhibitorProjectManager manager = rowsOf(SmoaExhibitorProjectManager.class, "exhibitorUniqueId", exhibitor).get(0);
		managers.add(manager.getId());
		return rowsOf(SmoaExhibitorProjectManagerTask.class, "managerId", manager.getId());
	}

	@After
	public void deleteMonthRows() {
		for (Integer manager : managers) {
			for (SmoaExhibitorProjectManagerTask row : rowsOf(SmoaExhibitorProjectManagerTask.class, "managerId", manager)) {
				publicServiceImpl.delete(row);
			}
		}
	}
}
