/*
 * Tests contact inspection of project owners and the TaskInspectTimer that drives it. Before each
 * test an owner is placed in area 900004, and a task with inspect 30 is created in that area.
 * Three exhibitors are assigned to the owner on that task: two are marked contacted and one is
 * left pending. Spring injects the timer, while the service comes through refer.
 */
package com.melritra.service.exhibition.management;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.melritra.core.tool.DateTool;
import com.melritra.service.dailyOffice.staff.model.SmoaDepartment;
import com.melritra.service.dailyOffice.staff.model.SmoaStaffBaseinfo;
import com.melritra.service.dailyOffice.staff.model.SmoaStaffStatus;
import com.melritra.service.exhibition.management.inspect.face.SmoaExhibitorContactInspectService;
import com.melritra.service.exhibition.management.inspect.model.SmoaExhibitorContactInspect;
import com.melritra.service.exhibition.management.owner.face.ExhibitorManagementOwnerService;
import com.melritra.service.exhibition.management.owner.model.SmoaExhibitorProjectManager;
import com.melritra.service.exhibition.management.owner.model.ViewExhibitorProjectManager;
import com.melritra.service.exhibition.management.owner.view.OwnerTaskView;
import com.melritra.service.exhibition.management.task.model.SmebExhibitorTask;
import com.melritra.service.timer.TaskInspectTimer;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

public class ContactInspectTest extends ExhibitorTestBase {

	@Autowired
	private TaskInspectTimer taskInspectTimer;

	private final SmoaExhibitorContactInspectService service = refer(SmoaExhibitorContactInspectService.class);
	private SmoaStaffBaseinfo owner;
	private SmebExhibitorTask task;
	/**
	 * Company name of the one exhibitor left with isContact 0; the inspection view must list
	 * exactly this name.
	 */
	private String pending;

	/** an owner in a department under 3, with two exhibitors contacted and one not on a monthly task */
	@Before
	public void ownerWithAMonthlyTask() {
		SmoaDepartment department = new SmoaDepartment();
		department.setName(unique("sales-"));
		department.setPid(3);
		fixture(department);
		owner = staffFixture(department.getId(), 1);
		SmoaStaffStatus status = new SmoaStaffStatus();
		status.setStaffUniqueId(owner.getUniqueId());
		status.setAreaId(900004);
		fixture(status);
		task = new SmebExhibitorTask();
		task.setTaskName(unique("monthly-"));
		task.setAreaId(900004);
		task.setInspect(30);
		fixture(task);
		pending = unique("Pending ");
		// Matching with equals against pending means only that entry gets isContact 0.
		for (String name : new String[] { unique("Done "), unique("Done "), pending }) {
			String exhibitor = exhibitor(name, owner.getUniqueId(), task.getId(), 900004, new Date()).getExhibitorUniqueId();
			SmoaExhibitorProjectManager manager = rowsOf(SmoaExhibitorProjectManager.class, "exhibitorUniqueId", exhibitor)
					.get(0);
			manager.setIsContact(name.equals(pending) ? 0 : 1);
			publicServiceImpl.update(manager);
		}
	}

	/**
	 * getTaskInspect(30) maps owners to views, and this owner has one view with total 3, 2
	 * contacted and 1 pending. The view's inspect label is the one shown for 30, and it names the
	 * pending company. getOwnerTask with null tasks gives null. saveNoFinish stores the previous
	 * month, for example month 2 when run in March, with one unfinished. After
	 * updateAllContactStatus(30), all three exhibitors are expected to be pending.
	 */
	@Test
	public void inspectionCountsTheOwnersContactedAndPendingExhibitors() {
		List<OwnerTaskView> views = service.getTaskInspect(30).get(owner.getUniqueId());
		assertEquals(1, views.size());
		OwnerTaskView view = views.get(0);
		assertEquals(Integer.valueOf(3), view.getTotal());
		assertEquals(Integer.valueOf(2), view.getYTotal());
		assertEquals(Integer.valueOf(1), view.getNTotal());
		assertEquals("一个月", view.getInspect());
		assertEquals(pending, view.getExhibitorNames());
		assertNull(service.getOwnerTask(owner.getUniqueId(), null, false));

		service.saveNoFinish(view, owner.getUniqueId(), 30);
		// Calendar months are 0-based, hence the +1; in January the -1 rolls back to December of
		// the previous year, so year changes too.
		Calendar lastMonth = Calendar.getInstance();
		lastMonth.add(Calendar.MONTH, -1);
		int year = lastMonth.get(Calendar.YEAR);
		int month = lastMonth.get(Calendar.MONTH) + 1;
		List<SmoaExhibitorContactInspect> saved = rowsOf(SmoaExhibitorContactInspect.class, "staffUniqueId",
				owner.getUniqueId());
		for (SmoaExhibitorContactInspect row : saved) {
			cleanup(row);
		}
		assertEquals(Integer.valueOf(month), saved.get(0).getInspectMonth());
		assertEquals(Integer.valueOf(1), saved.get(0).getNofinishCount());
		assertTrue(service.queryList(year, month).size() >= 1);
		assertTrue(service.getInspectYear().contains(year));
		assertTrue(service.getInspectMonth().contains(month));

		service.updateAllContactStatus(30);
		views = service.getOwnerTask(owner.getUniqueId(), Arrays.asList(task), false);
		assertEquals(Integer.valueOf(0), views.get(0).getYTotal());
		assertEquals(Integer.valueOf(3), views.get(0).getNTotal());
	}

	/**
	 * An exhibitor added through the owner service with statusId 2 counts as pending, raising the
	 * total to 4 and pending to 2.
	 */
	@Test
	public void anExhibitorNeverContactedCountsAsPending() {
		ViewExhibitorProjectManager request = new ViewExhibitorProjectManager();
		request.setComFullName(unique("Never "));
		request.setTaskId(task.getId());
		request.setAreaId(900004);
		request.setStatusId(2);
		owns(refer(ExhibitorManagementOwnerService.class).save(request, owner.getUniqueId()).getExhibitorUniqueId());
		OwnerTaskView view = service.getTaskInspect(30).get(owner.getUniqueId()).get(0);
		assertEquals(Integer.valueOf(4), view.getTotal());
		assertEquals(Integer.valueOf(2), view.getNTotal());
	}

	/**
	 * The expected outcome depends on today's date. On the first of the month the timer must save
	 * one inspection row for the owner. On any other day the owner must get a reminder naming the
	 * task with one unfinished exhibitor, and that reminder text doubles as the failure message.
	 */
	@Test
	public void timerSavesOnTheFirstOrRemindsOtherwise() {
		taskInspectTimer.workTask();
		if ("01".equals(DateTool.toDate("dd"))) {
			List<SmoaExhibitorContactInspect> saved = rowsOf(SmoaExhibitorContactInspect.class, "staffUniqueId",
					owner.getUniqueId());
			for (SmoaExhibitorContactInspect row : saved) {
				cleanup(row);
			}
			assertEquals(1, saved.size());
		} else {
			String reminder = messagesTo(owner.getUniqueId()).get(0).getContent();
			assertTrue(reminder, reminder.contains(task.getTaskName() + "：1个未完成"));
		}
	}
}
