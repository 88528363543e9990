/*
 * Exercises how overtime and offwork requests are routed for approval, against an organisation
 * built fresh before each test. The @Before method creates one department and four staff with
 * position ids 3, 4, 2 and 1, which the assertions treat as ceo, executive, director and staff.
 * The director and staff sit in the department, while the ceo and executive have none. Each test
 * saves a request with addOrUpdate, reads the stored row back with only, and reads alerts with
 * messagesTo to check which approver was notified and at which level.
 */
package com.melritra.service.dailyOffice.overtime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.melritra.service.dailyOffice.messageCenter.model.SmoaMessageAlertCenter;
import com.melritra.service.dailyOffice.offwork.face.OffworkService;
import com.melritra.service.dailyOffice.offwork.model.SmoaOffwork;
import com.melritra.service.dailyOffice.overtime.face.OvertimeService;
import com.melritra.service.dailyOffice.overtime.model.SmoaOvertime;
import com.melritra.service.dailyOffice.staff.model.SmoaDepartment;
import com.melritra.service.dailyOffice.staff.model.SmoaStaffBaseinfo;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

import test.ProviderTestBase;

public class OvertimeAndOffworkTest extends ProviderTestBase {

	private SmoaStaffBaseinfo ceo;
	private SmoaStaffBaseinfo executive;
	private SmoaStaffBaseinfo director;
	private SmoaStaffBaseinfo staff;

	/**
	 * Runs before each test, so every test gets its own department and four new staff; unique
	 * gives the department a distinct name.
	 */
	@Before
	public void organisation() {
		SmoaDepartment department = new SmoaDepartment();
		department.setName(unique("dep-"));
		fixture(department);
		ceo = staffFixture(null, 3);
		executive = staffFixture(null, 4);
		director = staffFixture(department.getId(), 2);
		staff = staffFixture(department.getId(), 1);
	}

	/**
	 * A staff member's overtime is stored at level 1 with status 0, and one alert carrying the
	 * reason goes to the executive. addOrUpdate returns 2 for a new row and 3 for an update. After
	 * sendPassMsg, the applicant and the department's director each get one alert. A director's
	 * own request is stored at level 2 and alerts the ceo.
	 */
	@Test
	public void overtimeGoesToTheExecutiveOrForADirectorToTheCeo() throws Exception {
		OvertimeService service = refer(OvertimeService.class);
		SmoaOvertime sot = new SmoaOvertime();
		sot.setBeginTime(day("2026-06-10"));
		sot.setReason("release");
		assertEquals(2, service.addOrUpdate(sot, staff));
		SmoaOvertime saved = only(SmoaOvertime.class, staff);
		assertEquals(Integer.valueOf(1), saved.getLevels());
		assertEquals(Integer.valueOf(0), saved.getStatus());
		assertEquals(1, messagesTo(executive.getUniqueId()).size());
		assertTrue(messagesTo(executive.getUniqueId()).get(0).getContent().contains("release"));

		saved.setReason("changed");
		assertEquals(3, service.addOrUpdate(saved, staff));
		assertEquals("changed", service.getDetail(saved.getId()).getReason());
		service.sendPassMsg(service.getDetail(saved.getId()));
		assertEquals(1, messagesTo(staff.getUniqueId()).size());
		assertEquals(1, messagesTo(director.getUniqueId()).size());

		SmoaOvertime own = new SmoaOvertime();
		own.setBeginTime(day("2026-06-11"));
		assertEquals(2, service.addOrUpdate(own, director));
		assertEquals(Integer.valueOf(2), only(SmoaOvertime.class, director).getLevels());
		assertEquals(1, messagesTo(ceo.getUniqueId()).size());
		// A null applicant is expected to give the code -99 rather than an exception.
		assertEquals(-99, service.addOrUpdate(new SmoaOvertime(), null));
	}

	/**
	 * Offwork dated in June for a staff member goes to the department director at level 1, with
	 * the applicant's name in the alert title and no alert for the ceo. A February begin date, or
	 * flags of 2, moves the request to level 2 and to the ceo, so the ceo ends with two alerts.
	 * The rejection message for the February request must contain "CEO".
	 */
	@Test
	public void offworkGoesToTheDirectorButToTheCeoEarlyInTheYearOrWhenFlagged() throws Exception {
		OffworkService service = refer(OffworkService.class);
		assertEquals(2, service.addOrUpdate(offwork("2026-06-10", 1), staff));
		assertEquals(Integer.valueOf(1), only(SmoaOffwork.class, staff).getLevels());
		List<SmoaMessageAlertCenter> toDirector = messagesTo(director.getUniqueId());
		assertEquals(1, toDirector.size());
		assertTrue(toDirector.get(0).getTitle().contains(staff.getName()));
		assertEquals(0, messagesTo(ceo.getUniqueId()).size());

		SmoaStaffBaseinfo other = staffFixture(null, 1);
		assertEquals(2, service.addOrUpdate(offwork("2026-02-10", 1), other));
		assertEquals(Integer.valueOf(2), only(SmoaOffwork.class, other).getLevels());
		SmoaStaffBaseinfo flagged = staffFixture(null, 1);
		assertEquals(2, service.addOrUpdate(offwork("2026-06-10", 2), flagged));
		assertEquals(Integer.valueOf(2), only(SmoaOffwork.class, flagged).getLevels());
		assertEquals(2, messagesTo(ceo.getUniqueId()).size());

		service.sendNoPassMsg(only(SmoaOffwork.class, other));
		assertTrue(messagesTo(other.getUniqueId()).get(0).getContent().contains("CEO"));
	}

	/**
	 * Builds an unsaved one-day request whose begin and end are the same parsed day, with the
	 * given flags and a fixed reason.
	 */
	private SmoaOffwork offwork(String begin, int flags) throws Exception {
		SmoaOffwork sot = new SmoaOffwork();
		sot.setBeginTime(day(begin));
		sot.setEndTime(day(begin));
		sot.setFlags(flags);
		sot.setReason("family");
		return sot;
	}

	/**
	 * Lists rows of the model whose staffUniqueId is the applicant's and asserts there is exactly
	 * one, so a second row for the same applicant fails the test. The row is returned after
	 * passing through cleanup.
	 */
	private <T> T only(Class<T> model, SmoaStaffBaseinfo applicant) {
		HashMap<String, Object> byStaff = by("staffUniqueId", applicant.getUniqueId());
		List<T> rows = publicServiceImpl.listByModel(model, byStaff);
		assertEquals(1, rows.size());
		return cleanup(rows.get(0));
	}

	/**
	 * Parses a yyyy-MM-dd string to midnight in the default time zone, using a new
	 * SimpleDateFormat for each call.
	 */
	private static Date day(String day) throws Exception {
		return new SimpleDateFormat("yyyy-MM-dd").parse(day);
	}
}
