/*
 * Exercises the weekly report services against a running provider. Reports are written, listed,
 * paged, edited and scored through ReportService and ReportAdminService, and WeekReportTimer is
 * run to check its reminders. Each test that writes reports stores its writer in the shared writer
 * field, and the @After hook deletes every report of that writer. Other rows go through fixture or
 * cleanup from the test base. JUnit builds a new instance for each test, so writer never carries
 * over from one test to the next.
 */
package com.melritra.service.exhibition.management.weekReport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.melritra.core.view.PageBean;
import com.melritra.service.dailyOffice.staff.model.SmoaDepartment;
import com.melritra.service.dailyOffice.staff.model.SmoaStaffBaseinfo;
import com.melritra.service.exhibition.management.contactLog.model.SmebContactLog;
import com.melritra.service.exhibition.management.weekReport.face.ReportAdminService;
import com.melritra.service.exhibition.management.weekReport.face.ReportService;
import com.melritra.service.exhibition.management.weekReport.model.SmoaOfficeAdminReport;
import com.melritra.service.exhibition.management.weekReport.model.SmoaOfficeWeekReport;
import com.melritra.service.timer.WeekReportTimer;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

import test.ProviderTestBase;

public class WeekReportTest extends ProviderTestBase {

	@Autowired
	private WeekReportTimer weekReportTimer;

	/**
	 * Both services are obtained once per test instance through the base class's refer.
	 */
	private final ReportService reports = refer(ReportService.class);
	private final ReportAdminService admin = refer(ReportAdminService.class);
	/**
	 * Stays null until a test assigns it; deleteReports then skips its cleanup.
	 */
	private SmoaStaffBaseinfo writer;

	@Test
	public void twoReportsAreWrittenListedScoredAndMarked() throws Exception {
		writer = staffFixture(null, 1);
		// Each add must return true, and the later size check of 2 depends on both writes landing
		// under the same writer.
		for (String context : new String[] { "first week", "second week" }) {
			SmoaOfficeWeekReport report = new SmoaOfficeWeekReport();
			report.setContext(context);
			assertTrue(reports.add(report, writer.getUniqueId()));
		}
		List<SmoaOfficeWeekReport> mine = reports.getListByStaffUniqueId(writer.getUniqueId());
		assertEquals(2, mine.size());
		// The week is stored as a range text joined by 至.
		assertTrue(mine.get(0).getWeekTime().contains("至"));
		assertEquals(Integer.valueOf(2), reports.getCountTotal(writer.getUniqueId()));
		// A report's unique id selects exactly that one report.
		assertEquals(1, reports.getListByReportUniqueId(mine.get(1).getReportUniqueId()).size());

		// An object carrying just the id and the new remarks is enough for saveOrupdateReport to
		// change the stored row.
		SmoaOfficeWeekReport change = new SmoaOfficeWeekReport();
		change.setId(mine.get(0).getId());
		change.setRemarks("checked");
		assertTrue(reports.saveOrupdateReport(change));
		assertEquals("checked", reports.getObjById(mine.get(0).getId()).getRemarks());
		// the week window of the SQL starts on Monday, also on a Sunday
		assertNotNull(reports.judgeAdd(writer.getUniqueId()));

		SmoaOfficeAdminReport score = new SmoaOfficeAdminReport();
		score.setScore("A");
		// ReportAdminService.add takes the reports to score as ids joined by semicolons, here both
		// of the writer's reports.
		String ids = mine.get(0).getId() + ";" + mine.get(1).getId();
		assertTrue(admin.add(score, writer.getUniqueId(), ids));
		HashMap<String, Object> byStaff = by("staffUniqueId", writer.getUniqueId());
		// The score row is passed to cleanup before the assertions, so a failing assertion does
		// not skip that call.
		SmoaOfficeAdminReport scored = (SmoaOfficeAdminReport) publicServiceImpl.singleByModel(SmoaOfficeAdminReport.class, byStaff);
		cleanup(scored);
		assertTrue(scored.getScoreTime().contains("至"));
		// the period runs from Monday to the following Monday
		Calendar end = Calendar.getInstance();
		end.setTime(scored.getStartTime());
		end.add(Calendar.DATE, 7);
		// Adding 7 days to the start must land on a Monday, so the start is itself a Monday and
		// the end lies exactly one week after it.
		assertEquals(Calendar.MONDAY, end.get(Calendar.DAY_OF_WEEK));
		assertEquals(end.getTime(), scored.getEndTime());
		scored.setScore("B");
		assertTrue(admin.updateScore(scored));
		assertEquals("B", admin.getObjById(scored.getId()).getScore());
		// updateStatus takes the same semicolon list; checking the second id shows that each
		// listed report gets isDid 1, not just the first.
		admin.updateStatus(ids);
		assertEquals(Integer.valueOf(1), reports.getObjById(mine.get(1).getId()).getIsDid());
	}

	@Test
	public void anEditedReportKeepsTheEdit() {
		Integer id = oneReport("draft");
		SmoaOfficeWeekReport edit = new SmoaOfficeWeekReport();
		edit.setContext("final");
		edit.setRemarks("late");
		// saveReport overwrites the context and remarks of the report with the given id and
		// answers true.
		assertTrue(reports.saveReport(edit, id));
		assertEquals("final", reports.getObjById(id).getContext());
		assertEquals("late", reports.getObjById(id).getRemarks());
		// An id with no report makes saveReport return false.
		assertFalse(reports.saveReport(edit, -1));
	}

	@Test
	public void pagesOfReportsAndOfTheWeeksContactsComeBackToTheCaller() throws Exception {
		Integer id = oneReport("week");
		SmebContactLog contact = new SmebContactLog();
		contact.setStaffUniqueId(writer.getUniqueId());
		contact.setContactTime(new Date());
		// A contact logged now by the writer; getContactList for the new report is still expected
		// to come back empty.
		fixture(contact);

		assertEquals(1, reports.getReportList(writer.getUniqueId(), new PageBean()).getPageData().size());
		// Filtering by the report id, with the null argument left open, finds the one report.
		assertEquals(1, reports.getoneReportList(writer.getUniqueId(), new PageBean(), null, id).getPageData().size());
		assertEquals(Integer.valueOf(1), reports.getoneCountTotal(writer.getUniqueId(), id, null));
		assertEquals(1, reports.getnewReportList(writer.getUniqueId(), new PageBean()).getPageData().size());
		assertTrue(reports.getContactList(id).isEmpty());

		// this week's contacts from Monday to Thursday
		Calendar monday = Calendar.getInstance();
		// Steps back to this week's Monday: DAY_OF_WEEK runs from Sunday 1 to Saturday 7, so (d +
		// 5) % 7 is 0 on Monday, 1 on Tuesday and 6 on Sunday, which moves a Sunday back six days.
		monday.add(Calendar.DATE, -((monday.get(Calendar.DAY_OF_WEEK) + 5) % 7));
		// Noon keeps the time inside that Monday whatever the current hour is.
		monday.set(Calendar.HOUR_OF_DAY, 12);
		SmebContactLog early = new SmebContactLog();
		early.setStaffUniqueId(writer.getUniqueId());
		early.setContactTime(monday.getTime());
		fixture(early);
		boolean listed = false;
		// getContentList takes no staff id and can hold rows of other staff, so the loop looks for
		// this contact's id among them and |= keeps any match.
		for (Object one : reports.getContentList()) {
			listed |= early.getId().equals(((SmebContactLog) one).getId());
		}
		assertTrue(listed);
	}

	@Test
	public void theTimerRemindsOnlyStaffWithoutThisWeeksReport() {
		SmoaDepartment sales = new SmoaDepartment();
		sales.setName(unique("sales-"));
		sales.setPid(3);
		// The department is saved first because both staff members below are placed in it by its
		// id.
		fixture(sales);
		writer = staffFixture(sales.getId(), 1);
		SmoaStaffBaseinfo idle = staffFixture(sales.getId(), 1);
		SmoaOfficeWeekReport report = new SmoaOfficeWeekReport();
		report.setContext("done");
		reports.add(report, writer.getUniqueId());

		// One timer run: the idle staff member, who wrote nothing this week, must get the reminder
		// as the first message, and the writer must get none.
		weekReportTimer.workTask();
		assertEquals("【周报编写提醒】", messagesTo(idle.getUniqueId()).get(0).getTitle());
		assertTrue(messagesTo(writer.getUniqueId()).isEmpty());
		// No report has id 0, so getObjById answers null.
		assertNull(reports.getObjById(0));
	}

	/** the id of a report written by a new writer */
	private Integer oneReport(String context) {
		// Assigns the shared writer so that deleteReports removes the report after the test.
		writer = staffFixture(null, 1);
		SmoaOfficeWeekReport report = new SmoaOfficeWeekReport();
		report.setContext(context);
		reports.add(report, writer.getUniqueId());
		// The writer is new, so the first listed report is the one just added.
		return reports.getListByStaffUniqueId(writer.getUniqueId()).get(0).getId();
	}

	@After
	public void deleteReports() {
		if (null != writer) {
			// Deletes through the service each report the writer owns, including those made by add
			// rather than by fixture.
			for (SmoaOfficeWeekReport report : reports.getListByStaffUniqueId(writer.getUniqueId())) {
				reports.delete(report.getId());
			}
		}
	}
}
